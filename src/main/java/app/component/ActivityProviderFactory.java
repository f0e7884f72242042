/*
 * Supplies the MainActivity stored in the ActivityModule's module field. Nothing is created, so
 * every call returns the activity the module was built with.
 */
package app.component;

import b.z.O;

public final class ActivityProviderFactory implements dagger.internal.Factory {
  public final MainActivity.ActivityModule activityModule;

  public ActivityProviderFactory(MainActivity.ActivityModule activityModule) {
    this.activityModule = activityModule;
  }

  @Override
  public Object get() {
    MainActivity s = activityModule.module;
    O.d(s, "Cannot return null from a non-@Nullable @Provides method");
    return s;
  }
}
