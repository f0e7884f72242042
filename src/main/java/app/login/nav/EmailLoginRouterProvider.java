/*
 * Dagger factory. Each call to get builds a new EmailLoginRouter over the BaseActivity that the
 * held provider returns at that moment.
 */
package app.login.nav;

import app.ui.base.BaseActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailLoginRouterProvider implements Factory {
  public final Provider<BaseActivity> loginRouterProvider;

  public EmailLoginRouterProvider(
          Provider<BaseActivity> loginRouterProvider) {
    this.loginRouterProvider = loginRouterProvider;
  }

  @Override
  public Object get() {
    // Nothing is cached, so two calls yield two separate routers.
    return new EmailLoginRouter(loginRouterProvider.get());
  }
}
