/*
 * Shared Rx error callback that logs each Throwable with Timber and does nothing else; other input
 * fails the cast.
 */
package app.application.detail;

import rx.functions.Action1;

public final class ErrorLogAction implements Action1 {
  public static final ErrorLogAction INSTANCE = new ErrorLogAction();

  private ErrorLogAction() {}

  @Override
  public final void call(Object p1) {
    timber.log.Timber.e(((Throwable) p1));
  }
}
