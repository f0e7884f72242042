/*
 * Click listener that hands every tap to the presenter owner's loadProfile; the clicked view
 * itself is ignored.
 */
package app.client.core.ui.profile.cv;

import android.view.View;

public class RefreshClickListener implements View.OnClickListener {
  public final ProfileEditPresenterOwner owner;

  public RefreshClickListener(ProfileEditPresenterOwner owner) {
    this.owner = owner;
  }

  @Override public void onClick(View view) {
    owner.loadProfile();
  }
}
