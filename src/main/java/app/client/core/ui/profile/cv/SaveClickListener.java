/*
 * Click listener that hands every tap to the presenter owner's setupToolbarAndActions; the clicked
 * view is ignored.
 */
package app.client.core.ui.profile.cv;

import android.view.View;

public class SaveClickListener implements View.OnClickListener {
  public final ProfileEditPresenterOwner owner;

  public SaveClickListener(ProfileEditPresenterOwner owner) {
    this.owner = owner;
  }

  @Override public void onClick(View view) {
    owner.setupToolbarAndActions();
  }
}
