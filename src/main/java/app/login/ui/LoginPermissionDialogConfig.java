/*
 * Fixed setup of the permissions-needed message dialog: the title and message strings, no
 * checkbox, the system OK string as negative text, and 0 as the positive text resource.
 */
package app.login.ui;

import app.ui.dialog.MessageDialogFragment;

import de.solvitia.talentcube.R;

public class LoginPermissionDialogConfig extends MessageDialogFragment {

    @Override public boolean hasCheckbox() {
        return false;
    }

    @Override public int getMessageResId() {
        return R.string.login_all_permissions_needed_dialog_message;
    }

    @Override public int getPositiveTextResId() {
        // 0 is never a valid resource id, so no positive text resource is supplied.
        return 0;
    }

    @Override public int getNegativeTextResId() {
        return android.R.string.ok;
    }

    @Override public int getTitleResId() {
        return R.string.login_all_permissions_needed_dialog_title;
    }
}
