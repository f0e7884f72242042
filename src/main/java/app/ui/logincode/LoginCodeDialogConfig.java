/*
 * Configures the login code message dialog: its title and description strings, no checkbox, and OK
 * as the negative button's text while the positive text id is 0, so OK is the single button.
 */
package app.ui.logincode;

import app.ui.dialog.MessageDialogFragment;
import de.solvitia.talentcube.R;

public class LoginCodeDialogConfig extends MessageDialogFragment {
    @Override public boolean hasCheckbox() {
        return false;
    }

    @Override public int getNegativeTextResId() {
        return android.R.string.ok;
    }

    @Override public int getPositiveTextResId() {
        // 0 is never a valid Android resource id.
        return 0;
    }

    @Override public int getTitleResId() {
        return R.string.login_code_dialog_title;
    }

    @Override public int getMessageResId() {
        return R.string.login_code_dialog_description;
    }

    /** The listener of the dialog's one button, OK, which sits in the negative slot. */
    public void setOnButtonClickListener(android.view.View.OnClickListener listener) {
        setNegativeClickListener(listener);
    }
}
