/*
 * Forwards every click, whichever view it came from, to notifyListener of the held
 * CvWorkExperienceViewImpl.
 */
package app.profile.cv2;

import android.view.View;

import de.solvitia.talentcube.main.profile.ui.view.CvWorkExperienceViewImpl;

public class WorkExperienceClickListener implements View.OnClickListener {
  public final CvWorkExperienceViewImpl impl;

  public WorkExperienceClickListener(CvWorkExperienceViewImpl impl) {
    this.impl = impl;
  }

  @Override
  public void onClick(View view) {
    impl.notifyListener();
  }
}
