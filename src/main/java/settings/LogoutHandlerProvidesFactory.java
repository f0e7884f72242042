/*
 * Dependency-injection factory that supplies the LogoutHandler binding from SettingsModule.
 */
package settings;

import b.z.O;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogoutHandlerProvidesFactory implements Factory<LogoutHandler> {
  public final SettingsModule module;

  public final Provider<LogoutHandlerImpl> provider;

  public LogoutHandlerProvidesFactory(SettingsModule module,
      Provider<LogoutHandlerImpl> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public LogoutHandler get() {
    SettingsModule module = this.module;
    LogoutHandlerImpl handler = provider.get();
    // provideLogoutHandler returns its argument unchanged, so the handler from the provider is
    // itself what get returns.
    module.provideLogoutHandler(handler);
    O.d(handler, "Cannot return null from a non-@Nullable @Provides method");
    return handler;
  }
}
