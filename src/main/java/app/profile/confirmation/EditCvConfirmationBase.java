package app.profile.confirmation;

import app.ui.dialog.MessageDialogFragment;

import de.solvitia.talentcube.R;

/**
 * Yes/no confirmation without a checkbox, showing the edit-CV title and message strings.
 */
public class EditCvConfirmationBase extends MessageDialogFragment {
    @Override
    public boolean hasCheckbox() {
        return false;
    }

    @Override
    public int getMessageResId() {
        return R.string.edit_cv_confirmation_dialog_message;
    }

    @Override
    public int getNegativeTextResId() {
        return R.string.text_no;
    }

    @Override
    public int getPositiveTextResId() {
        return R.string.text_yes;
    }

    @Override
    public int getTitleResId() {
        return R.string.edit_cv_confirmation_dialog_title;
    }

    /**
     * The custom-question (checkbox) row of the dialog layout. It is bound but stays hidden, since
     * this dialog has no checkbox.
     */
    public android.widget.LinearLayout customQuestionContainer;
}
