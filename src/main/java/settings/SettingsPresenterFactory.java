/*
 * Dependency-injection factory that supplies the SettingsNavigator binding with a
 * SettingsNavigatorImpl from its provider.
 */
package settings;

import b.z.O;

import dagger.internal.Factory;

import javax.inject.Provider;

import settings.navigation.SettingsNavigator;
import settings.navigation.SettingsNavigatorImpl;

public final class SettingsPresenterFactory implements Factory<SettingsNavigator> {
  public final SettingsModule module;

  public final Provider<SettingsNavigatorImpl> provider;

  public SettingsPresenterFactory(SettingsModule module,
      Provider<SettingsNavigatorImpl> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public SettingsNavigator get() {
    SettingsModule module = this.module;
    SettingsNavigatorImpl presenter = provider.get();
    // provideSettingsPresenter returns its argument unchanged, so the navigator from the provider
    // is the returned value; nothing is cached between get calls.
    module.provideSettingsPresenter(presenter);
    O.d(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
