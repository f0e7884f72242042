/*
 * Deferred action that opens the home screen; it requires the router to be a ScreenRouter.
 */
package app.component;

public final class ShowHomeAction implements rx.functions.Action0 {
  private final Router router;

  public ShowHomeAction(Router router) {
    this.router = router;
  }

  @Override
  public final void call() {
    ((ScreenRouter) router).showHomeScreen();
  }
}
