/*
 * Empty interface for the launch screen's view, supplied by LaunchFragmentBase.value().
 */
package app.launch;

public interface LaunchView {

}
