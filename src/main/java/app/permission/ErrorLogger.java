/*
 * Shared RxJava error callback that casts the error to Throwable and logs it through Timber at
 * error level.
 */
package app.permission;

import rx.functions.Action1;

public final class ErrorLogger implements Action1 {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    private ErrorLogger() {
    }

    @Override
    public final void call(Object o) {
        Throwable th = (Throwable) o;
        timber.log.Timber.e(th);
    }
}
