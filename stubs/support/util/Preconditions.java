// Stand-in for the static holder support.util.Preconditions: made by the shrinker, no real class (it merged
// static helpers of several libraries). Its checkNotNull callers now name dagger.internal.Preconditions;
// the two helpers below have no single library class, so they hand on to the served ones.
package support.util;

import javax.net.ssl.SSLSession;

import okhttp3.internal.tls.OkHostnameVerifier;

public final class Preconditions {

    private Preconditions() {
    }

    /** A string that holds a value: not null and not empty (DBFlow StringUtils.isNotNullOrEmpty). */
    public static boolean isValid(String inString) {
        return inString != null && inString.length() > 0;
    }

    /** HostnameVerifier.verify: OkHttp's own certificate host check. */
    public static boolean verifyHostname(String hostname, SSLSession session) {
        return OkHostnameVerifier.INSTANCE.verify(hostname, session);
    }
}
