/*
 * Empty marker interface; AboutScreen implements it, and it requires no methods.
 */
package settings.navigation;

public interface SettingsScreen {}
