/*
 * Supplies the message dialog with fixed string resources for cancelling an upload and turns its
 * checkbox off. The positive button carries the text_no string and the negative button carries
 * text_yes.
 */
package app.application.dialog;

import app.ui.dialog.MessageDialogFragment;

import de.solvitia.talentcube.R;

public class CancelUploadDialogConfig extends MessageDialogFragment {

  @Override
  public boolean hasCheckbox() {
    return false;
  }

  @Override
  public int getMessageResId() {
    return R.string.cancel_upload_dialog_body;
  }

  @Override
  public int getPositiveTextResId() {
    return R.string.text_no;
  }

  @Override
  public int getNegativeTextResId() {
    return R.string.text_yes;
  }

  @Override
  public int getTitleResId() {
    return R.string.cancel_upload_dialog_title;
  }

}
