/*
 * Rx completion callback that pops the top fragment from the navigator's stack, casting the
 * ApplicationNavigator to BaseNavigator and discarding popFragment's result.
 */
package app.application.detail;

import app.applications.navigation.ApplicationNavigator;
import app.nav.BaseNavigator;

import rx.functions.Action0;

public final class ReloadApplicationsAction implements Action0 {
  private final ApplicationNavigator navigator;

  public ReloadApplicationsAction(ApplicationNavigator navigator) {
    this.navigator = navigator;
  }

  @Override
  public final void call() {
    ((BaseNavigator) navigator).popFragment();
  }
}
