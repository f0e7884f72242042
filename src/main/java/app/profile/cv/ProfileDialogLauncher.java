/*
 * Implements the section fragment's Callback for a profile fragment. showDialog opens the
 * social-media import confirmation, and ProfileEditSectionFragment also reaches through owner to
 * request storage permission.
 */
package app.profile.cv;
import app.client.core.ui.profile.cv.ProfileFragment;

import app.common.dialog.DialogUtils;
import app.profile.confirmation.ImportSocialMediaConfirmationBase;
import app.profile.confirmation.ImportSocialMediaConfirmationDialog;

import org.androidannotations.api.builder.FragmentBuilder;

public class ProfileDialogLauncher implements ProfileEditSectionFragment.Callback {
    public final ProfileFragment owner;

    public ProfileDialogLauncher(ProfileFragment profileFragment) {
        this.owner = profileFragment;
    }

    public void showDialog() {
        FragmentBuilder<?, ?> builder = ImportSocialMediaConfirmationDialog.newBuilder();
        // The dialog is constructed directly and given the builder's arguments, instead of being
        // built by the builder.
        ImportSocialMediaConfirmationBase build = new ImportSocialMediaConfirmationDialog();
        build.setArguments(builder.args());
        build.setDismissListener(new DismissClickListener(build));
        // On confirm, the dialog is dismissed first and the owner is notified of the import
        // afterwards. The context comes from the owner, so the owner must be attached when
        // showDialog runs.
        build.setConfirmListener(view -> {
            build.dismiss();
            ProfileFragment.onImportConfirmed(this.owner);
        });
        DialogUtils.show(this.owner.getContext(), build);
    }
}
