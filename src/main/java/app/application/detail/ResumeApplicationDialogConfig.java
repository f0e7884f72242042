package app.application.detail;

import de.solvitia.talentcube.R;

import app.ui.dialog.MessageDialogFragment;

/**
 * Fixed dialog texts: no checkbox, and continue as the negative button. getTitleResId returns 0,
 * which is never a valid resource id.
 */
public class ResumeApplicationDialogConfig extends MessageDialogFragment {
  @Override
  public boolean hasCheckbox() {
    return false;
  }

  @Override
  public int getMessageResId() {
    return R.string.application_item_resume_message;
  }

  @Override
  public int getNegativeTextResId() {
    return R.string.application_item_resume_negative_button;
  }

  @Override
  public int getPositiveTextResId() {
    return R.string.application_item_resume_positive_button;
  }

  @Override
  public int getTitleResId() {
    return 0;
  }

  /**
   * Runs once the views are bound: the base dialog's view state, as applyViewState.
   */
  public void setUpDialog() {
    applyViewState();
  }
}
