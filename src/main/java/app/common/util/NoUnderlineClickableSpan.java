package app.common.util;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

/**
 * This ClickableSpan implementation draws its text without an underline.
 */
public abstract class NoUnderlineClickableSpan extends ClickableSpan {

    /**
     * The super call sets the link color and underline first. Clearing the underline afterwards
     * keeps the color but removes the line.
     */
    @Override
    public final void updateDrawState(TextPaint drawState) {
        super.updateDrawState(drawState);
        drawState.setUnderlineText(false);
    }
}
