package app.application.ui;

import r.b.b_2;

/**
 * Stateless singleton callback that passes each received Throwable to s.a.b_2.c. Any other value
 * fails the cast with ClassCastException.
 */
public final class ErrorLogger implements b_2 {
    public static final ErrorLogger instance = new ErrorLogger();

    private ErrorLogger() {
    }

    @Override
    public final void call(Object value) {
        Throwable throwable = (Throwable) value;
        s.a.b_2.c.b(throwable);
    }
}
