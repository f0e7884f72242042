/*
 * Click listener that calls the overview fragment's onFinishClick on every tap, the same target
 * FinishClickListener uses.
 */
package app.client.core.ui.profile.cv;

import android.view.View;
import app.profile.cv.ProfileOverviewFragment;

public class DoneClickListener implements View.OnClickListener {
  public final ProfileOverviewFragment fragment;

  public DoneClickListener(ProfileOverviewFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onClick(View view) {
    fragment.onFinishClick();
  }
}
