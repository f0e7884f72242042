/*
 * Dagger factory that builds a new LaunchRouterImpl on each get() call, using the MainActivity the
 * provider returns at that moment, so no router instance is cached here.
 */
package app.launch.router;

import app.component.MainActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LaunchRouterImpl_Factory implements Factory {
  public final Provider<MainActivity> fragmentProvider;

  public LaunchRouterImpl_Factory(Provider<MainActivity> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Object get() {
    return new LaunchRouterImpl(fragmentProvider.get());
  }
}
