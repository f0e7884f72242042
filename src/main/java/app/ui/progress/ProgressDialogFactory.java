/*
 * Builds non-cancelable Android progress dialogs from string resource ids, bound to the activity
 * passed in; callers show and dismiss them.
 */
package app.ui.progress;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;

import de.solvitia.talentcube.R;

public class ProgressDialogFactory {
    @SuppressLint("StaticFieldLeak")
    public static ProgressDialogFactory instance;

    public final Activity activity;

    public ProgressDialogFactory(Activity activity) {
        this.activity = activity;
    }

    /**
     * A message id of 0 skips setMessage and leaves only the title; style goes straight to
     * setProgressStyle, so 0 gives STYLE_SPINNER and 1 gives STYLE_HORIZONTAL.
     */
    public ProgressDialog createDialog(int title, int message, int style) {
        ProgressDialog progressDialog = new ProgressDialog(activity, R.style.AppTheme_Dialog);
        progressDialog.setTitle(activity.getString(title));
        if (message != 0) {
            progressDialog.setMessage(activity.getString(message));
        }

        progressDialog.setProgressStyle(style);
        // With cancel disabled the back key cannot close the dialog, so it stays up until the
        // caller dismisses it.
        progressDialog.setCancelable(false);

        return progressDialog;
    }

    /**
     * A spinner dialog like createDialog's, shown with the given dialog theme.
     */
    public ProgressDialog create(int title, int message, int theme) {
        // Unlike createDialog, the theme comes from the caller and the style is fixed to spinner.
        ProgressDialog progressDialog = new ProgressDialog(activity, theme);
        progressDialog.setTitle(activity.getString(title));
        if (message != 0) {
            progressDialog.setMessage(activity.getString(message));
        }
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(false);
        return progressDialog;
    }
}
