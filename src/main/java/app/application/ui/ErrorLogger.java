/*
 * Singleton RxJava Action1 for error callbacks: it casts each value to Throwable and logs it
 * through Timber at error level.
 */
package app.application.ui;

import rx.functions.Action1;

public final class ErrorLogger implements Action1 {
    public static final ErrorLogger instance = new ErrorLogger();

    private ErrorLogger() {
    }

    @Override
    public final void call(Object value) {
        Throwable throwable = (Throwable) value;
        timber.log.Timber.e(throwable);
    }
}
