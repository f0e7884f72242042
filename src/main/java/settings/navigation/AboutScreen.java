/*
 * Screen navigator that reports HomeFragment as its child fragment class and passes the parent
 * activity up to ChildFragmentNavigator.
 */
package settings.navigation;

import app.ui.base.BaseActivity;
import app.ui.base.ThemedFragment;
import app.nav.ChildFragmentNavigator;
import app.home.ui.HomeFragment;

public class AboutScreen extends ChildFragmentNavigator implements SettingsScreen {
  public AboutScreen(BaseActivity parent) {
    super(parent);
  }

  @Override public Class<? extends ThemedFragment> getFragmentClass() {
    return HomeFragment.class;
  }
}
