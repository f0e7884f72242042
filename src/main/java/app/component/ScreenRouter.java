/*
 * Navigates between the activity's top-level screens through DirectNavigator.showFragment. The
 * home screen is shown with true and the launch screen with false as showFragment's second
 * argument.
 */
package app.component;

import app.nav.DirectNavigator;
import app.home.ui.HomeScreenFragment;
import app.launch.view.LaunchFragment;

public class ScreenRouter extends DirectNavigator implements Router {
    public ScreenRouter(MainActivity activity) {
        super(activity);
    }

    public void showHomeScreen() {
        showFragment(HomeScreenFragment.builder().build(), true);
    }

    public void showDetailScreen() {
        // The builder supplies only the argument bundle; the fragment itself is constructed
        // directly and given those arguments.
        org.androidannotations.api.builder.FragmentBuilder arguments = LaunchFragment.builder();
        LaunchFragment fragment = new LaunchFragment();
        fragment.setArguments(arguments.args());
        showFragment(fragment, false);
    }
}
