/*
 * Supplies the resources for a MessageDialogFragment with no checkbox: a message and both button
 * texts, while the title id is 0 rather than a string resource.
 */
package app.application.dialog;

import de.solvitia.talentcube.R;

import app.ui.dialog.MessageDialogFragment;

public class SaveApplicationDialogConfig extends MessageDialogFragment {
    @Override
    public boolean hasCheckbox() {
        return false;
    }

    @Override
    public int getTitleResId() {
        return 0;
    }

    @Override
    public int getMessageResId() {
        return R.string.new_application_save_current_application_dialog_message;
    }

    @Override
    public int getPositiveTextResId() {
        return R.string.new_application_save_current_application_dialog_no;
    }

    @Override
    public int getNegativeTextResId() {
        return R.string.new_application_save_current_application_dialog_yes;
    }
}
