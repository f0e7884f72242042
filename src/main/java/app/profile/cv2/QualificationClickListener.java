/*
 * Forwards every click, whichever view it came from, to notifyListener of the held
 * CvQualificationViewImpl.
 */
package app.profile.cv2;

import android.view.View;

import de.solvitia.talentcube.main.profile.ui.view.CvQualificationViewImpl;

public class QualificationClickListener implements View.OnClickListener {
  public final CvQualificationViewImpl impl;

  public QualificationClickListener(CvQualificationViewImpl impl) {
    this.impl = impl;
  }

  @Override
  public void onClick(View view) {
    impl.notifyListener();
  }
}
