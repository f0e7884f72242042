package app.profile.cv;

import r.b.o_2;

/**
 * Singleton that passes each Boolean to ImageUploadDialogBase.onResult and returns it unchanged. A
 * non-Boolean input throws ClassCastException.
 */
public final class BooleanPassThroughFunction implements o_2 {
    public static final BooleanPassThroughFunction INSTANCE = new BooleanPassThroughFunction();

    private BooleanPassThroughFunction() {
    }

    @Override
    public final Object call(Object obj) {
        Boolean value = (Boolean) obj;
        ImageUploadDialogBase.onResult(value);
        return value;
    }
}
