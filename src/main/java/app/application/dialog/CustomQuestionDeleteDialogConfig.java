/*
 * Supplies the resources for a MessageDialogFragment with no checkbox: a message and both button
 * texts, while the title id is 0 rather than a string resource.
 */
package app.application.dialog;

import de.solvitia.talentcube.R;

import app.ui.dialog.MessageDialogFragment;

public class CustomQuestionDeleteDialogConfig extends MessageDialogFragment {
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
        return R.string.pdf_application_delete_custom_question_dialog;
    }

    @Override
    public int getPositiveTextResId() {
        return R.string.pdf_custom_question_delete;
    }

    @Override
    public int getNegativeTextResId() {
        return R.string.pdf_application_details_dialog_delete_no;
    }
}
