/*
 * Dagger factory that returns a new SettingsNavigatorImpl on every get(), taking the MainActivity
 * from the provider only at that moment. The static create() does the same as calling the
 * constructor directly.
 */
package settings.navigation;

import app.component.MainActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsNavigatorFactory implements Factory<SettingsNavigatorImpl> {
  public final Provider<MainActivity> parentProvider;

  public SettingsNavigatorFactory(Provider<MainActivity> parentProvider) {
    this.parentProvider = parentProvider;
  }

  public static SettingsNavigatorFactory create(Provider<MainActivity> parentProvider) {
    return new SettingsNavigatorFactory(parentProvider);
  }

  @Override
  public SettingsNavigatorImpl get() {
    return new SettingsNavigatorImpl(parentProvider.get());
  }
}
