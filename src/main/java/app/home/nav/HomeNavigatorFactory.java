/*
 * Dagger factory that creates a new HomeNavigatorImpl on every get, bound to the BaseActivity its
 * provider returns.
 */
package app.home.nav;

import app.ui.base.BaseActivity;

import javax.inject.Provider;

public final class HomeNavigatorFactory implements dagger.internal.Factory {
  public final Provider<BaseActivity> appGraphProvider;

  public HomeNavigatorFactory(Provider<BaseActivity> appGraphProvider) {
    this.appGraphProvider = appGraphProvider;
  }

  @Override
  public Object get() {
    return new HomeNavigatorImpl(appGraphProvider.get());
  }
}
