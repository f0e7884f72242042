package app.profile.navigation;

/**
 * Navigator for the profile UI component.
 */
public interface ProfileNavigator {
}
