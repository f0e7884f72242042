/*
 * Dagger factory whose get() creates a fresh FragmentScreen for the BaseActivity from the injected
 * provider, without caching it.
 */
package app.ui.router;

import app.ui.base.BaseActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScreenFactory implements Factory {
  public final Provider<BaseActivity> contextProvider;

  public ScreenFactory(Provider<BaseActivity> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    return new FragmentScreen(contextProvider.get());
  }
}
