package app.b2b.ui;

public final class ErrorLogger implements r.b.b_2 {
    /**
     * Single shared instance; the argument must be a Throwable or the cast fails.
     */
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    private ErrorLogger() {
    }

    @Override
    public final void call(Object throwable) {
        s.a.b_2.c.b((Throwable) throwable);
    }
}
