/*
 * Dependency-injection factory that builds a LogoutHandlerImpl from a context provider and a
 * preferences provider held in two fields.
 */
package settings;

import android.content.Context;

import app.data.preferences.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogoutHandlerFactory implements Factory<LogoutHandlerImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<AppPreferences> settingsProvider;

  public LogoutHandlerFactory(Provider<Context> contextProvider,
      Provider<AppPreferences> settingsProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public LogoutHandlerImpl get() {
    // Both providers are asked on every call and a new handler is constructed each time; this
    // factory keeps no instance.
    return new LogoutHandlerImpl(contextProvider.get(), settingsProvider.get());
  }

  public static LogoutHandlerFactory create(Provider<Context> contextProvider,
      Provider<AppPreferences> settingsProvider) {
    // Static entry point that just wraps the two providers in a new factory.
    return new LogoutHandlerFactory(contextProvider, settingsProvider);
  }
}
