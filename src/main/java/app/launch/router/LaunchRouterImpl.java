/*
 * Opens the home or application options screen from launch by building the target fragment without
 * arguments and passing it to the inherited showFragment with false.
 */
package app.launch.router;

import app.application.ui.ApplicationOptionsFragment;
import app.component.MainActivity;
import app.home.ui.HomeScreenFragment;
import app.nav.DirectNavigator;

public class LaunchRouterImpl extends DirectNavigator implements LaunchRouter {

  public LaunchRouterImpl(MainActivity activity) {
    super(activity);
  }

  public void showHomeScreen() {
    showFragment(HomeScreenFragment.builder()
            .build(), false);
  }

  public void showJobcodeScreen() {
    showFragment(ApplicationOptionsFragment.builder()
            .build(),false);
  }
}
