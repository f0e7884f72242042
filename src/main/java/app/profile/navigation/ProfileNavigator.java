package app.profile.navigation;

/**
 * Navigator for the profile UI component.
 */
public interface ProfileNavigator extends app.common.navigation.FragmentNavigator {
}
