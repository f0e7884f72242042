/*
 * Dagger factory for the HomeNavigator binding. get obtains a HomeNavigatorImpl from its provider,
 * routes it through HomeModule.provideHomeNavigator and returns that same navigator, which
 * HomeFragment later casts back to HomeNavigatorImpl.
 */
package app.home.di;

import b.z.O;

import app.home.nav.HomeNavigatorImpl;

import javax.inject.Provider;

public final class HomeModuleProvideNavigatorFactory implements dagger.internal.Factory {
  public final HomeModule module;

  public final Provider<HomeNavigatorImpl> navigatorProvider;

  public HomeModuleProvideNavigatorFactory(
      HomeModule module, Provider<HomeNavigatorImpl> navigatorProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public Object get() {
    HomeNavigatorImpl navigator = navigatorProvider.get();
    module.provideHomeNavigator(navigator);
    O.d(navigator, "Cannot return null from a non-@Nullable @Provides method");
    return navigator;
  }
}
