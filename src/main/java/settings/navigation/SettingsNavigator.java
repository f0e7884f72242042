/*
 * Empty marker type; settings code casts it to SettingsNavigatorImpl or BaseNavigator to navigate.
 */
package settings.navigation;

public interface SettingsNavigator {}
