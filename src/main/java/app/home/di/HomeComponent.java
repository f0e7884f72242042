/*
 * Empty type for the home subcomponent that HomeFragment gets from its host component.
 */
package app.home.di;

public interface HomeComponent {
}
