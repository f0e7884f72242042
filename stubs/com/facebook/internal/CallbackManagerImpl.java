// Stand-in for the Facebook SDK's CallbackManagerImpl: a sign-in service, not reachable here
package com.facebook.internal;

import android.content.Intent;

import com.facebook.CallbackManager;

import java.util.HashMap;
import java.util.Map;

public final class CallbackManagerImpl implements CallbackManager {

    private final Map<Integer, Callback> callbacks = new HashMap<>();

    public void registerCallback(int requestCode, Callback callback) {
        callbacks.put(requestCode, callback);
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        Callback callback = callbacks.get(requestCode);
        if (callback == null) {
            return false;
        }
        return callback.onActivityResult(resultCode, data);
    }

    public interface Callback {

        boolean onActivityResult(int resultCode, Intent data);
    }

    public enum RequestCodeOffset {
        Login;

        /** The SDK's default request code base, 0xface. */
        public int toRequestCode() {
            // A custom callback request code offset, which the SDK honors, is ignored here.
            return 0xface + ordinal();
        }
    }
}
