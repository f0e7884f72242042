package app.home.nav;

import app.ui.base.BaseActivity;

import i.a.a_2;

/**
 * Creates a new HomeNavigatorImpl bound to the current activity on every get().
 */
public final class HomeNavigatorFactory implements e.a.c_2 {
  public final a_2<BaseActivity> appGraphProvider;

  public HomeNavigatorFactory(a_2<BaseActivity> appGraphProvider) {
    this.appGraphProvider = appGraphProvider;
  }

  @Override
  public Object get() {
    return new HomeNavigatorImpl(appGraphProvider.get());
  }
}
