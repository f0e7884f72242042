/*
 * Supplies a SettingsNavigator by getting a SettingsNavigatorImpl from its provider and returning
 * it through ProfileModule.provideSettingsNavigator, which hands back the same object.
 */
package app.profile.di;

import settings.navigation.SettingsNavigator;
import settings.navigation.SettingsNavigatorImpl;

import b.z.O;

import dagger.internal.Factory;

public final class TrackerFactory implements Factory<SettingsNavigator> {
  public final ProfileModule module;

  public final javax.inject.Provider<SettingsNavigatorImpl> provider;

  public TrackerFactory(ProfileModule module,
        javax.inject.Provider<SettingsNavigatorImpl> provider) {
    this.module = module;
    this.provider = provider;
  }

  /**
   * @see ProfileModule#provideSettingsNavigator(SettingsNavigatorImpl)
   */
  @Override
  public SettingsNavigator get() {
    // Consumers see only the SettingsNavigator interface; the module method adds no behaviour of
    // its own.
    SettingsNavigator navigator = module.provideSettingsNavigator(provider.get());
    O.d(navigator, "Cannot return null from a non-@Nullable @Provides method");
    return navigator;
  }
}
