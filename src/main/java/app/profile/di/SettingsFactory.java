/*
 * Supplies a Navigable: get() takes an ApplicationNavigator from the provider and returns it
 * unchanged through ProfileModule.provideNavigable.
 */
package app.profile.di;

import app.interview.provider.ApplicationNavigator;
import app.interview.provider.Navigable;

import b.z.O;

import dagger.internal.Factory;

public final class SettingsFactory implements Factory<Navigable> {
  public final ProfileModule module;

  public final javax.inject.Provider<ApplicationNavigator> provider;

  public SettingsFactory(ProfileModule module,
        javax.inject.Provider<ApplicationNavigator> provider) {
    this.module = module;
    this.provider = provider;
  }

  /**
   * @see ProfileModule#provideNavigable(ApplicationNavigator)
   */
  @Override
  public Navigable get() {
    // The module's return type is Navigable, so callers see only that interface even though the
    // object is the ApplicationNavigator itself.
    Navigable navigable = module.provideNavigable(provider.get());
    O.d(navigable, "Cannot return null from a non-@Nullable @Provides method");
    return navigable;
  }
}
