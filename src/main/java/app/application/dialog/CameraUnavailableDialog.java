/*
 * Fixes the camera-unavailable dialog's texts: a title, a message, a cancel label on the positive
 * button and a continue-later label on the negative one, with no checkbox.
 */
package app.application.dialog;

import de.solvitia.talentcube.R;

import app.ui.dialog.MessageDialogFragment;

public class CameraUnavailableDialog extends MessageDialogFragment {

    @Override
    public int getTitleResId() {
        return R.string.camera_is_not_available_title;
    }

    @Override
    public boolean hasCheckbox() {
        return false;
    }

    @Override
    public int getMessageResId() {
        return R.string.camera_is_not_available_error_message;
    }

    @Override
    public int getPositiveTextResId() {
        return android.R.string.cancel;
    }

    @Override
    public int getNegativeTextResId() {
        return R.string.new_application_question_load_error_dialog_continue_later;
    }
}
