/*
 * Deferred action that opens the launch screen; it requires the router to be a ScreenRouter.
 */
package app.component;

public final class ShowDetailAction implements rx.functions.Action0 {
  private final Router router;

  public ShowDetailAction(Router router) {
    this.router = router;
  }

  @Override
  public final void call() {
    ((ScreenRouter) router).showDetailScreen();
  }
}
