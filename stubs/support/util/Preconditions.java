// Stand-in for the static holder support.util.Preconditions: made by the shrinker, no real class (it merged
// static helpers of several libraries); each helper hands on to the served library that does the work.
package support.util;

import javax.net.ssl.SSLSession;

import okhttp3.internal.tls.OkHostnameVerifier;

public final class Preconditions {

    private Preconditions() {
    }

    /** dagger.internal.Preconditions.checkNotNull(reference, errorMessage). */
    public static <T> T checkNotNull(T reference, String errorMessage) {
        return dagger.internal.Preconditions.checkNotNull(reference, errorMessage);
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
