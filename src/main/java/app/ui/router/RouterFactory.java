/*
 * Dagger factory that builds a new AppRouter on every get(), using the BaseActivity the injected
 * provider currently supplies; nothing is cached here.
 */
package app.ui.router;

import app.ui.base.BaseActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RouterFactory implements Factory {
  public final Provider<BaseActivity> contextProvider;

  public RouterFactory(Provider<BaseActivity> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    return new AppRouter(contextProvider.get());
  }
}
