// Stand-in for DBFlow 4's FlowLog, written for this app.
package com.raizlabs.android.dbflow.config;

import android.util.Log;

/**
 * Logs messages of the minimum level (E) and above to logcat.
 */
public class FlowLog {

    public static final String TAG = FlowLog.class.getSimpleName();

    private static Level level = Level.E;

    public static void log(Level level, String message) {
        if (level.ordinal() >= FlowLog.level.ordinal()) {
            Log.println(level.priority, TAG, message);
        }
    }

    public enum Level {
        V(Log.VERBOSE),
        D(Log.DEBUG),
        I(Log.INFO),
        W(Log.WARN),
        E(Log.ERROR),
        WTF(Log.ASSERT);

        final int priority;

        Level(int priority) {
            this.priority = priority;
        }
    }
}
