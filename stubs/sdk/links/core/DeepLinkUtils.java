// Stand-in for the deep-link SDK's DeepLinkUtils: the attribution service can't be had here
package sdk.links.core;

import android.content.Context;

public final class DeepLinkUtils {

    /** Off unless set; the stand-in has no test server to switch to. */
    public static boolean testMode;

    private DeepLinkUtils() {
    }

    public static boolean isTestMode(Context context) {
        return testMode;
    }
}
