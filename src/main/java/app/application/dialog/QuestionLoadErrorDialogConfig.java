/*
 * Supplies the resources for a MessageDialogFragment with no checkbox: a message and both button
 * texts, while the title id is 0 rather than a string resource.
 */
package app.application.dialog;

import de.solvitia.talentcube.R;

import app.ui.dialog.MessageDialogFragment;

public class QuestionLoadErrorDialogConfig extends MessageDialogFragment {

    /**
     * The builder of the bound dialog, QuestionLoadErrorDialog.
     */
    public static QuestionLoadErrorDialog.Builder newBuilder() {
        // Delegates to the subclass's builder, so callers can start from the config type; build
        // then returns a QuestionLoadErrorDialog typed as this class.
        return QuestionLoadErrorDialog.newBuilder();
    }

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
        return R.string.new_application_question_load_error_dialog_message;
    }

    @Override
    public int getPositiveTextResId() {
        return R.string.new_application_question_load_error_dialog_try_again;
    }

    @Override
    public int getNegativeTextResId() {
        return R.string.new_application_question_load_error_dialog_continue_later;
    }
}
