/*
 * TextView subclass that holds the state of a character-by-character typing effect: the text to
 * type, the current index, the delay per character and a Handler paired with a runnable built
 * around this instance. That state is read and stepped through static methods that take the
 * instance. Field initializers run before each constructor body, so every instance starts at
 * position 0 with a 150 ms delay.
 */
package de.solvitia.talentcube.main.profile.ui.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.profile.cv2.TypeWriterTicker;

public class TypeWriter extends AppCompatTextView {
    /**
     * The text to be typed; distinct from the text the TextView currently displays.
     */
    public CharSequence text;

    // the current character position
    public int position = 0;
    public long characterDelay = 150; // default delay
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the view.
     */
    public Handler handler = new Handler();

    public TypeWriter(Context context) {
        super(context, null, android.R.attr.textViewStyle);
    }

    public TypeWriter(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.textViewStyle);
    }

    /**
     * Initialized along with the other field initializers, so this is passed to the ticker before
     * the constructor body runs.
     */
    public Runnable typingRunnable = new TypeWriterTicker(this);

    /**
     * None of the static accessors checks inst; a null argument throws NullPointerException.
     */
    public static int getPosition(TypeWriter inst) {
        return inst.position;
    }

    // returns the position before advancing it
    public static int incrementPosition(TypeWriter inst) {
        // Example: with position 3 this returns 3 and leaves position at 4.
        return inst.position++;
    }

    /**
     * The same step as incrementPosition: returns the position before advancing it.
     */
    public static int advancePosition(TypeWriter inst) {
        return incrementPosition(inst);
    }

    public static CharSequence getTypedText(TypeWriter inst) {
        return inst.text;
    }

    public static Runnable getTypingRunnable(TypeWriter inst) {
        return inst.typingRunnable;
    }

    public static long getCharacterDelay(TypeWriter inst) {
        return inst.characterDelay;
    }

    public static Handler getTypingHandler(TypeWriter inst) {
        return inst.handler;
    }

    public static void onTypingComplete(TypeWriter inst) {
    }

    /**
     * Sets the delay between characters in milliseconds.
     * <p>
     * Defaults to 150.
     */
    public void setCharacterDelay(long delayMs) {
        // Stored as given with no range check; getCharacterDelay returns the new value from then
        // on.
        characterDelay = delayMs;
    }

    public void setOnAnimationFinishedListener(OnAnimationFinishedListener listener) {
    }

    public interface OnAnimationFinishedListener {
    }
}
