/*
 * Creates a new MainPresenter on every get() call, with preferences taken from the provider at
 * that moment; no instance is cached here.
 */
package app.component;

import app.data.preferences.AppPreferences;

public final class MainPresenterFactory implements dagger.internal.Factory {
  public final javax.inject.Provider<AppPreferences> appPreferencesProvider;

  public MainPresenterFactory(
      javax.inject.Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public Object get() {
    return new MainPresenter(appPreferencesProvider.get());
  }

}
