/*
 * Handles the two profile-image actions of a profile fragment. showProfileImageView adds a full
 * image fragment on top of the current content, linked to the header image by a shared-element
 * transition. startDocumentUpload opens an image picker and, once an image is picked, uploads it
 * through the owner's store while a progress dialog is shown. Success and failure are both
 * reported back to the owner, and the progress dialog is dismissed either way.
 */
package app.profile.cv;
import app.client.core.ui.profile.cv.ProfileFragment;

import androidx.fragment.app.FragmentTransaction;

import com.intercom.composer.R;

import app.common.dialog.DialogUtils;
import app.common.util.MixpanelTracker;
import app.profile.di.ProfileRepository;
import app.profile.overview.ProfileView;
import app.ui.base.ThemedFragment;

public class ProfileImageHandler implements ProfileView.ProfileImageListener {
    public final ProfileFragment owner;

    public ProfileImageHandler(ProfileFragment profileFragment) {
        this.owner = profileFragment;
    }

    public void showProfileImageView() {
        ProfileImageFragment.Builder newBuilder = ProfileImageFragment.builder();
        String imageUrl = this.owner.profileViewModel.getImageUrl();
        // The URL goes into the fragment's arguments under "imageUrl", even when it is null.
        newBuilder.args().putString("imageUrl", imageUrl);
        ThemedFragment fragment = newBuilder.build();
        try {
            FragmentTransaction transaction = this.owner.requireActivity().getSupportFragmentManager().beginTransaction();
            // Pairs the header's image view with the name "imageProfile" for the shared-element
            // transition.
            transaction.addSharedElement(this.owner.profileHeaderView.getProfileImageView(), "imageProfile");
            // The back-stack entry is named after the fragment's screen name, so pressing back
            // removes the image fragment again.
            transaction.addToBackStack(fragment.getScreenName());
            // The fragment is added over the existing content instead of replacing it.
            transaction.add(R.id.content, fragment, null);
            transaction.commit();
        } catch (IllegalStateException e) {
            MixpanelTracker.track("commit_in_progress", null);
        }
    }

    public void startDocumentUpload() {
        // This event is tracked as soon as the picker opens, whether or not an image is later
        // chosen.
        MixpanelTracker.track("PROFILE-EDIT-PICTURE", null);
        final ImageUploadDialog newImagePickerDialog = ImagePickerDialog2.newBuilder().build();
        newImagePickerDialog.setListener(profileImage -> {
            // The picker is closed before the upload begins.
            newImagePickerDialog.dismiss();
            // The upload stream is bound to the owner's lifecycle. The dialog is shown on
            // subscribe, and each emitted value goes to updateProgress. Completion tracks two
            // events and notifies the owner. doAfterTerminate dismisses the dialog on both success
            // and error, and errors are routed to onImageUploadFailed.
            UploadDialogMessage uploadDialog = DocumentUploadDialog.newBuilder().build();
            ((ProfileRepository) ProfileImageHandler.this.owner.applicationStore).uploadProfilePicture(profileImage).compose(ProfileFragment.lifecycleTransformer(ProfileImageHandler.this.owner)).doOnSubscribe(() -> DialogUtils.show(ProfileImageHandler.this.owner.getContext(), uploadDialog)).doOnCompleted(() -> {
                MixpanelTracker.track("DOCUMENT-UPLOAD", null);
                MixpanelTracker.track("DOCUMENT-UPLOAD-SUCCESS", null);
                ProfileFragment.onImageUploaded(ProfileImageHandler.this.owner);
            }).doAfterTerminate(uploadDialog::dismiss).subscribe(uploadDialog::updateProgress, throwable -> ProfileFragment.onImageUploadFailed(ProfileImageHandler.this.owner));
        });
        // The picker is tagged with a tag derived from its class, through the host activity's
        // fragment manager.
        newImagePickerDialog.show(ProfileFragment.getHostActivity(this.owner).getSupportFragmentManager(), DialogUtils.tagFor(newImagePickerDialog.getClass()));
    }
}
