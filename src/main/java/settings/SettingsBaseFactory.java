/*
 * Dependency-injection factory for the CompanyRepository binding, taking the concrete repository
 * from a provider.
 */
package settings;

import b.z.O;

import app.data.company.CompanyRepository;
import app.data.company.CompanyRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsBaseFactory implements Factory<CompanyRepository> {
  public final SettingsModule module;

  public final Provider<CompanyRepositoryImpl> provider;

  public SettingsBaseFactory(SettingsModule module,
      Provider<CompanyRepositoryImpl> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public CompanyRepository get() {
    SettingsModule module = this.module;
    CompanyRepositoryImpl base = provider.get();
    // provideSettingsBase returns its argument unchanged, so the object from the provider is
    // returned as the CompanyRepository; a new provider call is made on every get.
    module.provideSettingsBase(base);
    O.d(base, "Cannot return null from a non-@Nullable @Provides method");
    return base;
  }
}
