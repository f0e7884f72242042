/*
 * Empty interface; ShowHomeAction and ShowDetailAction cast it to ScreenRouter before navigating.
 */
package app.component;

public interface Router {

}
