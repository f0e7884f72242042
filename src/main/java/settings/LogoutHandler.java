/*
 * Declares no methods; the logout behavior lives in LogoutHandlerImpl, which implements it.
 */
package settings;

public interface LogoutHandler {}
