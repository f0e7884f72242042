/*
 * Configures the shared message dialog as the confirmation shown for a profile update, with no
 * checkbox, its own message, and the edit-CV dialog's title and button strings; setCancelListener
 * and setConfirmListener attach the caller's handlers to the negative and positive buttons.
 */
package app.profile.confirmation;

import app.ui.dialog.MessageDialogFragment;

import de.solvitia.talentcube.R;

public class ProfileUpdateConfirmationBase extends MessageDialogFragment {
    @Override
    public boolean hasCheckbox() {
        return false;
    }

    @Override
    public int getMessageResId() {
        return R.string.profile_update_confirmation_dialog_message;
    }

    @Override
    public int getNegativeTextResId() {
        // The button and title texts are shared with the edit-CV confirmation resources; only the
        // message differs.
        return R.string.edit_cv_confirmation_dialog_negative_button;
    }

    @Override
    public int getPositiveTextResId() {
        return R.string.edit_cv_confirmation_dialog_positive_button;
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

    public void setCancelListener(android.view.View.OnClickListener listener) {
        setNegativeClickListener(listener);
    }

    public void setConfirmListener(android.view.View.OnClickListener listener) {
        setPositiveClickListener(listener);
    }
}
