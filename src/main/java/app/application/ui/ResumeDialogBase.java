/*
 * Gives MessageDialogFragment the resume dialog's resources: no checkbox, the resume message, its
 * own negative and positive button labels, and title id 0.
 */
package app.application.ui;

import de.solvitia.talentcube.R;

import app.ui.dialog.MessageDialogFragment;

public class ResumeDialogBase extends MessageDialogFragment {

    @Override
    public boolean hasCheckbox() {
        return false;
    }

    @Override
    public int getMessageResId() {
        return R.string.new_application_resume_message;
    }

    @Override
    public int getNegativeTextResId() {
        return R.string.new_application_resume_negative_button;
    }

    @Override
    public int getPositiveTextResId() {
        return R.string.new_application_resume_positive_button;
    }

    @Override
    public int getTitleResId() {
        return 0;
    }
}
