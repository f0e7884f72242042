/*
 * Shared Rx callback that logs each error it receives through Timber; the input must be a
 * Throwable or the cast fails.
 */
package app.b2b.ui;

import rx.functions.Action1;

import timber.log.Timber;

public final class ErrorLogger implements Action1 {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    private ErrorLogger() {
    }

    @Override
    public final void call(Object throwable) {
        Timber.e((Throwable) throwable);
    }
}
