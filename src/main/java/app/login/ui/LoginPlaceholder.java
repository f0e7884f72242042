/*
 * Empty class with no members and no behaviour.
 */
package app.login.ui;

public class LoginPlaceholder {
}
