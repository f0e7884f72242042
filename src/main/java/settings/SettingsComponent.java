/*
 * Empty interface with no members; it declares no injection targets or provision methods.
 */
package settings;

public interface SettingsComponent {}
