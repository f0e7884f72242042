/*
 * A single shared Action1 that casts each emitted value to Throwable and logs it with Timber; a
 * value that is not a Throwable throws ClassCastException.
 */
package app.profile.edit;

import rx.functions.Action1;

public final class ErrorLogAction implements Action1 {
    public static final ErrorLogAction INSTANCE = new ErrorLogAction();

    @Override
    public final void call(Object value) {
        Throwable error = (Throwable) value;
        timber.log.Timber.e(error);
    }

    private ErrorLogAction() {
    }
}
