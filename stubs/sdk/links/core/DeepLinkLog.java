// Stand-in for the deep-link SDK's DeepLinkLog: the attribution service can't be had here
package sdk.links.core;

import android.util.Log;

public final class DeepLinkLog {

    private static final String TAG = "DeepLink";

    private DeepLinkLog() {
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }
}
