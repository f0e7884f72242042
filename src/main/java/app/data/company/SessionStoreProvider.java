/*
 * Dagger factory for an ApplicationNavigator. get() obtains it from the injected provider, passes
 * it to the module's provideNavigable and to O.d, and returns that navigator.
 */
package app.data.company;

import b.z.O;

import app.interview.provider.ApplicationNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionStoreProvider implements Factory {
  public final RepositoryModule module;

  public final Provider<ApplicationNavigator> sessionStoreProvider;

  public SessionStoreProvider(RepositoryModule module,
      Provider<ApplicationNavigator> sessionStoreProvider) {
    this.module = module;
    this.sessionStoreProvider = sessionStoreProvider;
  }

  @Override
  public Object get() {

    // Each get() asks the provider again, so reuse across calls depends on that provider's scope.
    ApplicationNavigator navigator = sessionStoreProvider.get();
    module.provideNavigable(navigator);
    O.d(navigator, "Cannot return null from a non-@Nullable @Provides method");
    return navigator;

  }
}
