/*
 * Dagger factory for the login route binding. get asks the LoginRouter provider on every call,
 * passes the object through HomeModule.provideEventSource and returns that same provider object as
 * Object. Whether calls share one instance depends on the provider.
 */
package app.home.di;

import b.z.O;

import app.login.nav.LoginRouter;

import javax.inject.Provider;

public final class HomeModuleProvideEventFactory implements dagger.internal.Factory {
  public final HomeModule module;

  public final Provider<LoginRouter> eventSourceProvider;

  public HomeModuleProvideEventFactory(
      HomeModule module, Provider<LoginRouter> eventSourceProvider) {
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
