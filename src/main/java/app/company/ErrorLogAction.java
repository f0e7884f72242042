/*
 * Singleton Rx action that casts each received value to Throwable and logs it with Timber.
 */
package app.company;

import rx.functions.Action1;

public final class ErrorLogAction implements Action1 {
    public static final ErrorLogAction INSTANCE = new ErrorLogAction();

    @Override
    public final void call(Object o) {
        Throwable error = (Throwable) o;
        timber.log.Timber.e(error);
    }

    private ErrorLogAction() {
    }
}
