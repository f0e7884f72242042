/*
 * Configures the shared message dialog as a delete confirmation: no title, the delete prompt as
 * message, no checkbox, and cancel and delete buttons.
 */
package app.profile.cv;

import de.solvitia.talentcube.R;

import app.ui.dialog.MessageDialogFragment;

public class DeleteDocumentDialogBase extends MessageDialogFragment {

    @Override
    public int getTitleResId() {
        // 0 is never a valid resource id, so no title string is named.
        return 0;
    }

    @Override
    public int getMessageResId() {
        return R.string.editprofile_delete_document_modal_title;
    }

    @Override
    public boolean hasCheckbox() {
        return false;
    }

    @Override
    public int getNegativeTextResId() {
        return android.R.string.cancel;
    }

    @Override
    public int getPositiveTextResId() {
        return R.string.editprofile_delete_document_positive_button;
    }

}
