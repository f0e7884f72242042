/*
 * Dialog for adding a custom question to a PDF application. It turns on the checkbox area,
 * supplies a message and submit and no labels with no title (0), and exposes the input field under
 * the name getQuestionInput.
 */
package app.application.dialog;

import de.solvitia.talentcube.R;

import app.ui.dialog.MessageDialogFragment;

public class PdfCustomQuestionDialog extends MessageDialogFragment {

    /**
     * The field the question is typed into (getInputField).
     */
    public android.widget.EditText getQuestionInput() {
        return getInputField();
    }

    @Override
    public boolean hasCheckbox() {
        return true;
    }

    @Override
    public int getMessageResId() {
        return R.string.pdf_application_add_custom_question_dialog;
    }

    @Override
    public int getPositiveTextResId() {
        return R.string.new_application_not_all_video_recorded_dialog_submit_capital;
    }

    @Override
    public int getNegativeTextResId() {
        return R.string.pdf_application_details_dialog_delete_no;
    }

    @Override
    public int getTitleResId() {
        return 0;
    }
}
