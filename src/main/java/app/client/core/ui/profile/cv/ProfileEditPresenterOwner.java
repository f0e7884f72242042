package app.client.core.ui.profile.cv;

/**
 * Owner of the profile-editing actions that the click listeners of this package forward to:
 * each listener calls exactly one of these methods and ignores the clicked view.
 */
public interface ProfileEditPresenterOwner {

  /** RetryClickListener: runs the XING import again after it failed. */
  void retryImport();

  /** EditClickListener: starts the XING import flow. */
  void initXingImport();

  /** ImportClickListener: imports the profile from XING. */
  void importFromXing();

  /** RefreshClickListener: loads the profile again. */
  void loadProfile();

  /** SaveClickListener: sets up the toolbar and its actions. */
  void setupToolbarAndActions();

  /** CancelClickListener. */
  void onCancel();

  /** DeleteClickListener. */
  void onDelete();
}
