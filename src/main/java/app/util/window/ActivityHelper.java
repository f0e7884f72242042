package app.util.window;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Window settings of the screens that take typed answers.
 */
public final class ActivityHelper {

    private ActivityHelper() {
    }

    /** The keyboard pans the window rather than resizing it; a detached screen is left alone. */
    public static void configureWindow(Activity activity) {
        if (activity != null && activity.getWindow() != null) {
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }
    }
}
