/*
 * Forwards every click, whichever view it came from, to notifyListener of the held
 * CvInterestViewImpl.
 */
package app.profile.cv2;

import android.view.View;

import de.solvitia.talentcube.main.profile.ui.view.CvInterestViewImpl;

public class InterestClickListener implements View.OnClickListener {
  public final CvInterestViewImpl impl;

  public InterestClickListener(CvInterestViewImpl impl) {
    this.impl = impl;
  }

  @Override
  public void onClick(View view) {
    impl.notifyListener();
  }
}
