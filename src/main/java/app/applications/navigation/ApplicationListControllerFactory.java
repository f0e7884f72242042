/*
 * Dagger factory that builds a new ApplicationListController on every get, using whichever
 * BaseActivity its provider returns at that moment.
 */
package app.applications.navigation;

import app.ui.base.BaseActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationListControllerFactory implements Factory {
  public final Provider<BaseActivity> provider;

  public ApplicationListControllerFactory(Provider<BaseActivity> provider) {
    this.provider = provider;
  }

  @Override
  public Object get() {
    return new ApplicationListController(provider.get());
  }
}
