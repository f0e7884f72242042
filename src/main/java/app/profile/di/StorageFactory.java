/*
 * Supplies a ProfileNavigator by taking a ProfileNavigationController from its provider and
 * returning it through ProfileModule.provideStorage, which upcasts it without wrapping.
 */
package app.profile.di;

import app.profile.navigation.ProfileNavigationController;
import app.profile.navigation.ProfileNavigator;

import b.z.O;

import dagger.internal.Factory;

public final class StorageFactory implements Factory<ProfileNavigator> {
  public final ProfileModule module;

  public final javax.inject.Provider<ProfileNavigationController> provider;

  public StorageFactory(ProfileModule module, javax.inject.Provider<ProfileNavigationController> provider) {
    this.module = module;
    this.provider = provider;
  }

  /**
   * @see ProfileModule#provideStorage(ProfileNavigationController)
   */
  @Override
  public ProfileNavigator get() {
    // The controller is fetched on each call, so any reuse of one instance comes from the
    // provider's scope, not from this factory.
    ProfileNavigator navigator = module.provideStorage(provider.get());
    O.d(navigator, "Cannot return null from a non-@Nullable @Provides method");
    return navigator;
  }
}
