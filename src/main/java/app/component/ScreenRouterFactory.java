package app.component;

public final class ScreenRouterFactory implements e.a.c_2 {
  public final i.a.a_2<MainActivity> activityProvider;

  public ScreenRouterFactory(i.a.a_2<MainActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public Object get() {
    // Creates a new router on every call, bound to the supplied activity.
    return new ScreenRouter(activityProvider.get());
  }
}
