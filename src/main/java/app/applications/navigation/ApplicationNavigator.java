/*
 * Empty type for application navigation; callers cast it to ApplicationNavigatorImpl or
 * BaseNavigator.
 */
package app.applications.navigation;

public interface ApplicationNavigator {
}
