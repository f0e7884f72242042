/*
 * Dagger factory that creates a new ApplicationNavigatorImpl on every get, bound to the
 * MainActivity its provider returns at that time.
 */
package app.applications.navigation;

import app.component.MainActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationNavigatorFactory implements Factory {
  public final Provider<MainActivity> provider;

  public ApplicationNavigatorFactory(Provider<MainActivity> provider) {
    this.provider = provider;
  }

  @Override
  public Object get() {
    return new ApplicationNavigatorImpl(provider.get());
  }
}
