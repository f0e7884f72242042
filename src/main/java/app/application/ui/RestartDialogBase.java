/*
 * Supplies the restart dialog's resources to MessageDialogFragment: no checkbox, the restart
 * message, the restart label on the negative button, the platform cancel text on the positive
 * button, and title id 0.
 */
package app.application.ui;

import de.solvitia.talentcube.R;

import app.ui.dialog.MessageDialogFragment;

public class RestartDialogBase extends MessageDialogFragment {

    @Override
    public boolean hasCheckbox() {
        return false;
    }

    @Override
    public int getMessageResId() {
        return R.string.new_application_restart_message;
    }

    @Override
    public int getNegativeTextResId() {
        return R.string.new_application_restart_positive_button;
    }

    @Override
    public int getPositiveTextResId() {
        return android.R.string.cancel;
    }

    @Override
    public int getTitleResId() {
        return 0;
    }
}
