/*
 * Click listener that forwards every tap to the overview fragment's onWindowClick; the view
 * argument passed in is not used.
 */
package app.client.core.ui.profile.cv;

import android.view.View;
import app.profile.cv.ProfileOverviewFragment;

public class WindowClickListener implements View.OnClickListener {
  public final ProfileOverviewFragment fragment;

  public WindowClickListener(ProfileOverviewFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onClick(View view) {
    fragment.onWindowClick();
  }
}
