package app.ui.text.style;

import android.widget.TextView;

/**
 * Text styling helpers for views that may not be bound yet.
 */
public final class TextStyles {

    private TextStyles() {
    }

    /** Sets the text color; a view that is not there is left alone. */
    public static void setTextColor(TextView view, int color) {
        if (view != null) {
            view.setTextColor(color);
        }
    }
}
