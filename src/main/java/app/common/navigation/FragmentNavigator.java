package app.common.navigation;

/**
 * A navigator that closes the screen on top, as the profile's contact form calls its navigator:
 * the profile navigator is one (BaseNavigator.popFragment).
 */
public interface FragmentNavigator {
    boolean popFragment();
}
