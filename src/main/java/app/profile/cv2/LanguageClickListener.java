/*
 * Forwards every click, whichever view it came from, to notifyListener of the held
 * CvLanguageViewImpl.
 */
package app.profile.cv2;

import android.view.View;

import de.solvitia.talentcube.main.profile.ui.view.CvLanguageViewImpl;

public class LanguageClickListener implements View.OnClickListener {
  public final CvLanguageViewImpl impl;

  public LanguageClickListener(CvLanguageViewImpl impl) {
    this.impl = impl;
  }

  @Override
  public void onClick(View view) {
    impl.notifyListener();
  }
}
