/*
 * Dagger factory for an AppRouter. get() takes the router from the injected provider, passes it to
 * the module's provideDelegate and to O.d, and returns the same router.
 */
package app.data.company;

import b.z.O;

import app.ui.router.AppRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceProvider implements Factory {
  public final RepositoryModule module;

  public final Provider<AppRouter> serviceProvider;

  public ServiceProvider(RepositoryModule module, Provider<AppRouter> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public Object get() {

    AppRouter router = serviceProvider.get();
    module.provideDelegate(router);
    O.d(router, "Cannot return null from a non-@Nullable @Provides method");
    return router;

  }
}
