/*
 * Empty interface that declares no methods or constants.
 */
package app.login;

public interface LoginEventListener {

}
