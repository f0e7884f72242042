package app.login.nav;

/**
 * Defines how to navigate between the different elements of the login Api.
 */

public interface LoginRouteHandler {

}
