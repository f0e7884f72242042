/*
 * Navigator for the settings destinations: each method builds one fragment through its builder and
 * hands it to DirectNavigator.showFragment with true as the second argument.
 */
package settings.navigation;

import app.nav.DirectNavigator;
import app.component.MainActivity;
import app.profile.cv.TermsOfUseFragment;
import app.profile.cv.TermsWebFragment;
import settings.CameraSettingFragment;
import settings.ui.AboutFragment;

public class SettingsNavigatorImpl extends DirectNavigator implements SettingsNavigator {
  public SettingsNavigatorImpl(MainActivity parent) {
    super(parent);
  }

  public void showAbout() {
    showFragment(AboutFragment.builder().build(), true);
  }

  /**
   * Reached from the settings camera row via openReportProblem, and it opens
   * CameraSettingFragment.
   */
  public void showReportProblem() {
    showFragment(CameraSettingFragment.newBuilder().build(), true);
  }

  public void showPrivacy() {
    showFragment(TermsOfUseFragment.newBuilder().build(), true);
  }

  public void showTermsOfUse() {
    showFragment(TermsWebFragment.newBuilder().build(), true);
  }
}
