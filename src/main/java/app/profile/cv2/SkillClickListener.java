/*
 * Forwards every click, whichever view it came from, to notifyListener of the held
 * CvSkillViewImpl.
 */
package app.profile.cv2;

import android.view.View;

import de.solvitia.talentcube.main.profile.ui.view.CvSkillViewImpl;

public class SkillClickListener implements View.OnClickListener {
  public final CvSkillViewImpl impl;

  public SkillClickListener(CvSkillViewImpl impl) {
    this.impl = impl;
  }

  @Override
  public void onClick(View view) {
    impl.notifyListener();
  }

}
