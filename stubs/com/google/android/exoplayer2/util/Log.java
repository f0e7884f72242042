// Stand-in for ExoPlayer 2.9's Log: not served here
package com.google.android.exoplayer2.util;

public final class Log {

    private Log() {
    }

    public static void e(String tag, String message) {
        android.util.Log.e(tag, message);
    }
}
