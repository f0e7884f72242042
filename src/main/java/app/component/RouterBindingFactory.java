/*
 * Supplies the Router binding for the activity. get() fetches a ScreenRouter, passes it through
 * ActivityModule.bindRouter, and returns that same router. The show actions cast it back to
 * ScreenRouter, so the binding must stay that class.
 */
package app.component;

import b.z.O;

public final class RouterBindingFactory implements dagger.internal.Factory {
  public final MainActivity.ActivityModule activityModule;
  public final javax.inject.Provider<ScreenRouter> screenRouterProvider;

  public RouterBindingFactory(MainActivity.ActivityModule activityModule,
      javax.inject.Provider<ScreenRouter> screenRouterProvider) {
    this.activityModule = activityModule;
    this.screenRouterProvider = screenRouterProvider;
  }

  @Override
  public Object get() {
    MainActivity.ActivityModule module = this.activityModule;
    ScreenRouter router = this.screenRouterProvider.get();
    module.bindRouter(router);
    O.d(router, "Cannot return null from a non-@Nullable @Provides method");
    return router;
  }
}
