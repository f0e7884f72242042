/*
 * Message dialog without a checkbox, shown by PermissionHelper when a permission was refused
 * without a rationale. Its title, message and single labelled button come from string resources.
 */
package app.permission;

import app.ui.dialog.MessageDialogFragment;
import de.solvitia.talentcube.R;

public class DeclinedPermissionDialog extends MessageDialogFragment {
    @Override
    public boolean hasCheckbox() {
        return false;
    }

    @Override
    public int getMessageResId() {
        return R.string.permission_confirmation_declined_dialog_message;
    }

    @Override
    public int getPositiveTextResId() {
        // 0 instead of a string resource for the positive label.
        return 0;
    }

    @Override
    public int getNegativeTextResId() {
        // Label of the only slot that PermissionHelper gives a click handler; that handler opens
        // the app's system settings.
        return R.string.permission_confirmation_declined_dialog_positive_button;
    }

    @Override
    public int getTitleResId() {
        return R.string.permission_confirmation_dialog_title;
    }
}
