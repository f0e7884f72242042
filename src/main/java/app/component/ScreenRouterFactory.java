/*
 * Creates a new ScreenRouter on every get() call, bound to the MainActivity the provider returns.
 */
package app.component;

public final class ScreenRouterFactory implements dagger.internal.Factory {
  public final javax.inject.Provider<MainActivity> activityProvider;

  public ScreenRouterFactory(javax.inject.Provider<MainActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public Object get() {
    return new ScreenRouter(activityProvider.get());
  }
}
