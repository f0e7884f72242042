/*
 * Supplies a LoginRouteHandler: each get() takes a LoginRouter from the provider and hands it to
 * ProfileModule.provideNotifier, which returns that same router as a LoginRouteHandler.
 */
package app.profile.di;

import app.login.nav.LoginRouteHandler;
import app.login.nav.LoginRouter;

import b.z.O;

import dagger.internal.Factory;

/**
 * A {@link Factory} for {@link ProfileModule#provideNotifier(LoginRouter) provideNotifier(LoginRouter)}.
 */
public final class NotifierFactory implements Factory<LoginRouteHandler> {
  public final ProfileModule module;

  public final javax.inject.Provider<LoginRouter> provider;

  public NotifierFactory(ProfileModule module, javax.inject.Provider<LoginRouter> provider) {
    this.module = module;
    this.provider = provider;
  }

  /**
   * @see ProfileModule#provideNotifier(LoginRouter)
   */
  @Override
  public LoginRouteHandler get() {
    // Whether callers share one router depends on the injected provider's scope, because nothing
    // is held here.
    LoginRouteHandler handler = module.provideNotifier(provider.get());
    O.d(handler, "Cannot return null from a non-@Nullable @Provides method");
    return handler;
  }
}
