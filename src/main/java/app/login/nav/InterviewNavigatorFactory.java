/*
 * Dagger factory that builds a new LoginRouter on each call to get, using the MainActivity its
 * provider supplies at that moment.
 */
package app.login.nav;

import app.component.MainActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InterviewNavigatorFactory implements Factory {
  public final Provider<MainActivity> routerProvider;

  public InterviewNavigatorFactory(Provider<MainActivity> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public Object get() {
    return new LoginRouter(routerProvider.get());
  }
}
