package app.home.di;

import b.z.O;

import app.login.nav.LoginRouter;

import i.a.a_2;

/**
 * Hands out the LoginRouter from its provider as the LoginRouteHandler binding, as the same
 * instance and unchanged.
 */
public final class HomeModuleProvideEventFactory implements e.a.c_2 {
  public final HomeModule module;

  public final a_2<LoginRouter> eventSourceProvider;

  public HomeModuleProvideEventFactory(
      HomeModule module, a_2<LoginRouter> eventSourceProvider) {
    this.module = module;
    this.eventSourceProvider = eventSourceProvider;
  }

  @Override
  public Object get() {
    LoginRouter eventSource = eventSourceProvider.get();
    module.provideEventSource(eventSource);
    O.d(eventSource, "Cannot return null from a non-@Nullable @Provides method");
    return eventSource;
  }
}
