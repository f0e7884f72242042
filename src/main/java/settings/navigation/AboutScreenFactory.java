/*
 * Dagger factory that builds a new AboutScreen on each get(), reading the parent activity from its
 * provider at that call rather than at construction.
 */
package settings.navigation;

import app.ui.base.BaseActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutScreenFactory implements Factory<AboutScreen> {
  public final Provider<BaseActivity> parentProvider;

  public AboutScreenFactory(Provider<BaseActivity> parentProvider) {
    this.parentProvider = parentProvider;
  }

  @Override
  public AboutScreen get() {
    return new AboutScreen(parentProvider.get());
  }
}
