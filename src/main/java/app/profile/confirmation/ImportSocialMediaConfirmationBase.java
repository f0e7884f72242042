/*
 * Configures the shared message dialog as a yes/no confirmation for importing from social media,
 * with no checkbox and fixed string resources for the title, message and buttons; two setters
 * route the caller's click handlers to the negative and positive buttons.
 */
package app.profile.confirmation;

import app.ui.dialog.MessageDialogFragment;

import de.solvitia.talentcube.R;

public class ImportSocialMediaConfirmationBase extends MessageDialogFragment {
    @Override
    public boolean hasCheckbox() {
        return false;
    }

    @Override
    public int getMessageResId() {
        return R.string.import_from_social_media_confirmation_dialog_message;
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
        return R.string.import_from_social_media_confirmation_dialog_title;
    }

    /**
     * The custom-question (checkbox) row of the dialog layout. It is bound but stays hidden, since
     * this dialog has no checkbox.
     */
    public android.widget.LinearLayout customQuestionContainer;

    /**
     * Attaches the handler to the negative, "no" button; setConfirmListener below handles the
     * positive one.
     */
    public void setDismissListener(android.view.View.OnClickListener listener) {
        setNegativeClickListener(listener);
    }

    public void setConfirmListener(android.view.View.OnClickListener listener) {
        setPositiveClickListener(listener);
    }
}
