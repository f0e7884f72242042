package app.home.ui;

import r.b.b_2;

/**
 * Shared, stateless error callback. The argument must be a Throwable, or the cast throws.
 */
public final class ErrorLogger implements b_2 {
  public static final ErrorLogger instance = new ErrorLogger();

  private ErrorLogger() {}

  @Override
  public final void call(Object o) {
    Throwable error = (Throwable) o;
    s.a.b_2.c.b(error);
  }
}
