/*
 * Stateless RxJava 1 error callback that hands every Throwable to the shared ErrorLog. Use the
 * single INSTANCE, because the constructor is private.
 */
package app.login.ui;

import logging.errors.ErrorLog;

import rx.functions.Action1;

public final class ErrorLogAction implements Action1<Throwable> {
  public static final ErrorLogAction INSTANCE = new ErrorLogAction();

  @Override
  public final void call(Throwable it) {
    ErrorLog.INSTANCE.log(it);
  }

  private ErrorLogAction() {
  }
}
