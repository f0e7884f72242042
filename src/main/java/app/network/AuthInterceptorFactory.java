/*
 * Creates a new AuthInterceptor on each get, passing it the AppPreferences that
 * preferencesProvider returns at that moment.
 */
package app.network;

import app.data.preferences.AppPreferences;

import javax.inject.Provider;

public final class AuthInterceptorFactory implements Provider {
  public final javax.inject.Provider<AppPreferences> preferencesProvider;

  public AuthInterceptorFactory(javax.inject.Provider<AppPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Object get() {
    return new AuthInterceptor(preferencesProvider.get());
  }
}
