/*
 * Rx mapping function that passes each Boolean it receives to ImageUploadDialogBase.onResult and
 * then emits that same value unchanged.
 */
package app.profile.cv;

import rx.functions.Func1;

public final class BooleanPassThroughFunction implements Func1 {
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
