package app.profile.edit;

import r.b.b_2;

public final class ErrorLogAction implements b_2 {
    /**
     * The action is stateless, so this one shared instance serves every subscription.
     */
    public static final ErrorLogAction INSTANCE = new ErrorLogAction();

    @Override
    public final void call(Object value) {
        Throwable error = (Throwable) value;
        s.a.b_2.c.b(error);
    }

    private ErrorLogAction() {
    }
}
