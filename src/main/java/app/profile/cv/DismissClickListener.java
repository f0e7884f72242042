/*
 * Closes the import confirmation dialog passed to the constructor when the view it is set on is
 * clicked; it holds no other state.
 */
package app.profile.cv;

import android.view.View;

import app.profile.confirmation.ImportSocialMediaConfirmationBase;

public final class DismissClickListener implements View.OnClickListener {
    private final ImportSocialMediaConfirmationBase dialog;

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }

    public DismissClickListener(ImportSocialMediaConfirmationBase dialog) {
        this.dialog = dialog;
    }
}
