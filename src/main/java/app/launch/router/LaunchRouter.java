/*
 * Empty interface under which the launch router is injected; LaunchFragmentBase casts it to
 * LaunchRouterImpl.
 */
package app.launch.router;

public interface LaunchRouter {

}
