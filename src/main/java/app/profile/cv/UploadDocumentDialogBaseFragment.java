/*
 * Gives its parent dialog the upload document message as its title resource.
 */
package app.profile.cv;

import de.solvitia.talentcube.R;

public class UploadDocumentDialogBaseFragment extends ProgressDialog2 {
  @Override public int getTitleRes() {
    return R.string.editprofile_upload_document_dialog_message;
  }
}
