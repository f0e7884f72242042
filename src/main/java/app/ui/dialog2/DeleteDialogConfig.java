/*
 * Configures the message dialog for deleting a PDF application, with a fixed message, fixed yes
 * and no button texts, no checkbox, and a title resource id of 0.
 */
package app.ui.dialog2;

import app.ui.dialog.MessageDialogFragment;

import de.solvitia.talentcube.R;

public class DeleteDialogConfig extends MessageDialogFragment {

    @Override
    public boolean hasCheckbox() {
        return false;
    }

    @Override
    public int getMessageResId() {
        return R.string.pdf_application_details_dialog_delete;
    }

    @Override
    public int getPositiveTextResId() {
        return R.string.pdf_application_details_dialog_delete_yes;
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
