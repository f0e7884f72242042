package app.company;

import r.b.b_2;

/**
 * Casts its input to Throwable and forwards it, so any other type throws ClassCastException.
 */
public final class ErrorLogAction implements b_2 {
    public static final ErrorLogAction INSTANCE = new ErrorLogAction();

    @Override
    public final void call(Object o) {
        Throwable error = (Throwable) o;
        s.a.b_2.c.b(error);
    }

    private ErrorLogAction() {
    }
}
