/*
 * Shared Rx error callback: it casts its argument to Throwable and logs it at error level through
 * Timber.
 */
package app.home.ui;

import rx.functions.Action1;

public final class ErrorLogger implements Action1 {
  public static final ErrorLogger instance = new ErrorLogger();

  private ErrorLogger() {}

  @Override
  public final void call(Object o) {
    Throwable error = (Throwable) o;
    timber.log.Timber.e(error);
  }
}
