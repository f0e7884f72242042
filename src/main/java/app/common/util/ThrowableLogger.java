package app.common.util;

import s.a.b_2;

/**
 * Single shared instance with no state. The argument is cast to Throwable, so any other type
 * throws ClassCastException.
 */
public final class ThrowableLogger implements r.b.b_2 {

    public static final ThrowableLogger INSTANCE = new ThrowableLogger();

    private ThrowableLogger() {
    }

    @Override
    public final void call(Object o) {
        Throwable t = (Throwable) o;
        b_2.c.b(t);
    }

}
