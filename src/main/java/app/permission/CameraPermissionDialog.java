/*
 * Message dialog without a checkbox, shown by PermissionHelper when a refused permission still
 * carries its rationale flag. Its title, message and button labels all come from string resources.
 */
package app.permission;

import app.ui.dialog.MessageDialogFragment;
import de.solvitia.talentcube.R;

public class CameraPermissionDialog extends MessageDialogFragment {
    @Override
    public boolean hasCheckbox() {
        return false;
    }

    @Override
    public int getMessageResId() {
        return R.string.permission_confirmation_dialog_message;
    }

    @Override
    public int getPositiveTextResId() {
        // Label of the positive slot, whose click handler in PermissionHelper opens the app's
        // system settings.
        return R.string.permission_confirmation_dialog_negative_button;
    }

    @Override
    public int getNegativeTextResId() {
        // Label of the negative slot, whose click handler in PermissionHelper asks for camera and
        // microphone again.
        return R.string.permission_confirmation_dialog_positive_button;
    }

    @Override
    public int getTitleResId() {
        return R.string.permission_confirmation_dialog_title;
    }
}
