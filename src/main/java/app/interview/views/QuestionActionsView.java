/*
 * Holds the title, description and three action buttons of a question card, colours them through
 * setContent and tintTexts, and reports button clicks to one QuestionActionListener. Each click
 * method passes its own button to onActionClick, so the listener tells the actions apart by the
 * button it receives; with no listener set, clicks are ignored. The view fields are public and are
 * not assigned here, so they must be set before setContent, tintTexts or the getters are used.
 */
package app.interview.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class QuestionActionsView extends LinearLayout {


    public Button replayButton;

    public Button newQuestionButton;

    public Button startButton;

    public TextView titleView;

    public TextView descriptionView;

    public ViewGroup contentContainer;

    public QuestionActionListener listener;


    /**
     * This constructor does not set the vertical orientation and centre gravity that the attribute
     * constructor applies.
     */
    public QuestionActionsView(Context context) {
        super(context);
    }

    public QuestionActionsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);

    }

    /**
     * textColor becomes both the content background and the text colour of all three buttons.
     */
    public void setContent(String title, String description, String button, int drawableEnd, int textColor) {
        titleView.setText(title);
        descriptionView.setText(description);
        contentContainer.setBackgroundColor(textColor);

        newQuestionButton.setTextColor(textColor);
        replayButton.setTextColor(textColor);
        startButton.setTextColor(textColor);

    }

    /**
     * Does nothing when isColorLight is false; otherwise each of the five text views goes through
     * the same three calls with Color.BLACK.
     */
    public void tintTexts(boolean isColorLight) {
        if (isColorLight) {
            a.c.a_2.a_3 titleTint = b.z.O.a(titleView);
            titleTint.a(Color.BLACK);
            ((a.c.a_2.b_2) titleTint).a();
            a.c.a_2.a_3 descriptionTint = b.z.O.a(descriptionView);
            descriptionTint.a(Color.BLACK);
            ((a.c.a_2.b_2) descriptionTint).a();
            a.c.a_2.a_3 newQuestionTint = b.z.O.a(newQuestionButton);
            newQuestionTint.a(Color.BLACK);
            ((a.c.a_2.b_2) newQuestionTint).a();
            a.c.a_2.a_3 replayTint = b.z.O.a(replayButton);
            replayTint.a(Color.BLACK);
            ((a.c.a_2.b_2) replayTint).a();
            a.c.a_2.a_3 startTint = b.z.O.a(startButton);
            startTint.a(Color.BLACK);
            ((a.c.a_2.b_2) startTint).a();

        }
    }

    public Button getBtnActionNewQuestion() {
        return newQuestionButton;
    }

    public Button getBtnActionReplay() {
        return replayButton;
    }

    public Button getBtnActionStart() {
        return startButton;
    }

    public void setButtonVisibility(Button button, Boolean isButtonInvisible) {
        // Hidden buttons differ: the start button becomes GONE and gives up its space, while the
        // others become INVISIBLE and keep theirs. For example, true on replayButton gives
        // INVISIBLE, and false on any button gives VISIBLE.
        button.setVisibility(isButtonInvisible ? button == startButton ? GONE : INVISIBLE : VISIBLE);
    }

    public void setListener(QuestionActionListener listener) {
        this.listener = listener;
    }

    public void onStartClick() {
        if (listener != null) {
            listener.onActionClick(startButton);
        }
    }

    /**
     * A click on the start button as the tutorial card wires it: the same as onStartClick.
     */
    public void onCheckClick() {
        onStartClick();
    }

    public void onReplayClick() {
        if (listener != null) {
            listener.onActionClick(replayButton);
        }
    }

    public void onNewQuestionClick() {
        if (listener != null) {
            listener.onActionClick(newQuestionButton);
        }
    }

    /**
     * Receives the clicked button object itself rather than an id.
     */
    public interface QuestionActionListener {
        void onActionClick(Button button);
    }

}
