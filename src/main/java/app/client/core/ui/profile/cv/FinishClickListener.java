/*
 * Click listener that calls the overview fragment's onFinishClick on every tap, the same target
 * DoneClickListener also uses.
 */
package app.client.core.ui.profile.cv;

import android.view.View;
import app.profile.cv.ProfileOverviewFragment;

public class FinishClickListener implements View.OnClickListener {
  public final ProfileOverviewFragment fragment;

  public FinishClickListener(ProfileOverviewFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onClick(View view) {
    fragment.onFinishClick();
  }
}
