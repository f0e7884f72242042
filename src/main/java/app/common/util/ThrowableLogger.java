/*
 * Singleton rx action that logs a received Throwable as an error through Timber.
 */
package app.common.util;

import timber.log.Timber;

public final class ThrowableLogger implements rx.functions.Action1 {

    public static final ThrowableLogger INSTANCE = new ThrowableLogger();

    private ThrowableLogger() {
    }

    @Override
    public final void call(Object o) {
        // Any argument that is not a Throwable throws ClassCastException here.
        Throwable t = (Throwable) o;
        Timber.e(t);
    }

}
