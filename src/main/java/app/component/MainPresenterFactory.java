package app.component;

import app.data.preferences.AppPreferences;

/**
 * Builds a new MainPresenter on every get(), using the preferences provided at that time.
 */
public final class MainPresenterFactory implements e.a.c_2 {
  public final i.a.a_2<AppPreferences> appPreferencesProvider;

  public MainPresenterFactory(
      i.a.a_2<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public Object get() {
    return new MainPresenter(appPreferencesProvider.get());
  }

}
