package app.permission;

import r.b.b_2;

/**
 * Stateless error callback shared through INSTANCE. It casts its argument to Throwable before
 * passing it on.
 */
public final class ErrorLogger implements b_2 {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    private ErrorLogger() {
    }

    @Override
    public final void call(Object o) {
        Throwable th = (Throwable) o;
        s.a.b_2.c.b(th);
    }
}
