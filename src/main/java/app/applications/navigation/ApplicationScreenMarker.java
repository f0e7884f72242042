/*
 * Empty marker interface; ApplicationListController implements it to tag itself as an application
 * screen navigator.
 */
package app.applications.navigation;

public interface ApplicationScreenMarker {

}
