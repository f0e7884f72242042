/*
 * Empty interface through which the home navigator is injected; callers cast it to
 * HomeNavigatorImpl.
 */
package app.home.nav;

public interface HomeNavigator {
}
