/*
 * Empty interface; ProfileModule.provideProfile exposes a ProfileRepository under this type.
 */
package app.profile.di;

public interface ProfileTarget {

}
