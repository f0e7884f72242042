/*
 * Stateless singleton Rx callback that casts its argument to Throwable and hands it to the shared
 * logger. A non-Throwable argument fails with a ClassCastException.
 */
package app.profile.cv;

import app.logging.Logger;

import rx.functions.Action1;

public final class ErrorLogger implements Action1 {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    @Override
    public final void call(Object obj) {
        Throwable th = (Throwable) obj;
        Logger.logger.log(th);
    }

    private ErrorLogger() {
    }
}
