/*
 * Dependency-injection factory that supplies the SettingsScreen binding with an AboutScreen taken
 * from its provider.
 */
package settings;

import b.z.O;

import dagger.internal.Factory;

import javax.inject.Provider;

import settings.navigation.AboutScreen;
import settings.navigation.SettingsScreen;

public final class SettingsModelFactory implements Factory<SettingsScreen> {
  public final SettingsModule module;

  public final Provider<AboutScreen> provider;

  public SettingsModelFactory(SettingsModule module, Provider<AboutScreen> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public SettingsScreen get() {
    SettingsModule module = this.module;
    AboutScreen model = provider.get();
    // provideSettingsModel returns its argument unchanged, so the provided AboutScreen itself is
    // what get returns each time.
    module.provideSettingsModel(model);
    O.d(model, "Cannot return null from a non-@Nullable @Provides method");
    return model;
  }
}
