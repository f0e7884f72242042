/*
 * Empty interface with no methods, so nothing can be obtained through it.
 */
package app.profile.di;

public interface ProfileComponent {

}
