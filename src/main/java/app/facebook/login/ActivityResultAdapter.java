/*
 * Adapts an Rx three-argument function to the Facebook callback manager. An activity result given
 * as request code, result code and Intent is forwarded to CallbackManagerImpl.onActivityResult,
 * and its return value is passed back.
 */
package app.facebook.login;

import android.content.Intent;

import com.facebook.internal.CallbackManagerImpl;
import com.facebook.CallbackManager;

import rx.functions.Func3;

public final class ActivityResultAdapter
        implements Func3 {
    private final CallbackManager callback;

    public ActivityResultAdapter(CallbackManager callback) {
        this.callback = callback;
    }

    @Override
    public final Object call(Object requestCode, Object resultCode, Object data) {
        CallbackManager callback = this.callback;
        // Both codes are unboxed from Integer, so a null or non-Integer argument throws here.
        int requestCode1 = (Integer) requestCode;
        int resultCode1 = (Integer) resultCode;
        Intent data1 = (Intent) data;
        // The callback must be a CallbackManagerImpl, or this cast fails.
        return ((CallbackManagerImpl) callback).onActivityResult(requestCode1, resultCode1, data1);
    }
}
