/*
 * Interface with no members. EmailLoginRouter implements it, and LinkLoginFragment holds that
 * router by this type.
 */
package app.login.nav;

public interface LoginRouteTarget {
}
