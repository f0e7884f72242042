/*
 * Click listener that forwards every tap straight to the overview fragment's onBack method and
 * ignores the clicked view.
 */
package app.client.core.ui.profile.cv;

import android.view.View;
import app.profile.cv.ProfileOverviewFragment;

public class BackClickListener implements View.OnClickListener {
  public final ProfileOverviewFragment fragment;

  public BackClickListener(ProfileOverviewFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onClick(View view) {
    fragment.onBack();
  }
}
