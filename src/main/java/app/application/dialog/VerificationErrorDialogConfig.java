/*
 * Supplies the resources for a MessageDialogFragment with no checkbox: a title, a message and a
 * negative button text, while the positive text id is 0 rather than a string resource.
 */
package app.application.dialog;

import de.solvitia.talentcube.R;

import app.ui.dialog.MessageDialogFragment;

public class VerificationErrorDialogConfig extends MessageDialogFragment {
    @Override
    public boolean hasCheckbox() {
        return false;
    }

    @Override
    public int getTitleResId() {
        return R.string.verification_code_error_title;
    }

    @Override
    public int getMessageResId() {
        return R.string.verification_code_error_message;
    }

    @Override
    public int getPositiveTextResId() {
        return 0;
    }

    @Override
    public int getNegativeTextResId() {
        // Uses the platform's own OK string instead of one from the app's resources.
        return android.R.string.ok;
    }

    /** The listener of the dialog's one button, OK, which sits in the negative slot. */
    public void setOnButtonClickListener(android.view.View.OnClickListener listener) {
        setNegativeClickListener(listener);
    }
}
