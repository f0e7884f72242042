package app.resources;

import android.widget.TextView;

/**
 * Text color of a view that shows a status.
 */
public final class ResourceHelperKt {

    private ResourceHelperKt() {
    }

    /** Sets the text color; a view that is not there is left alone. */
    public static void setTextColorStatus(TextView view, int color) {
        if (view != null) {
            view.setTextColor(color);
        }
    }
}
