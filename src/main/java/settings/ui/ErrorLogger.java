/*
 * Stateless RxJava error callback shared through INSTANCE; it writes each Throwable it receives to
 * Timber's error log.
 */
package settings.ui;

import rx.functions.Action1;
import timber.log.Timber;

public final class ErrorLogger implements Action1<Throwable> {
  public static final ErrorLogger INSTANCE = new ErrorLogger();

  @Override
  public final void call(Throwable throwable) {
    Timber.e(throwable);
  }

  private ErrorLogger() {}
}
