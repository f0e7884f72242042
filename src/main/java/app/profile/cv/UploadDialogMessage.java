/*
 * Supplies the profile-image upload message as the title resource of a progress dialog;
 * DocumentUploadDialog extends it.
 */
package app.profile.cv;

import de.solvitia.talentcube.R;

public class UploadDialogMessage extends ProgressDialog2 {

    @Override
    public int getTitleRes() {
        return R.string.editprofile_upload_profile_image_dialog_message;
    }
}
