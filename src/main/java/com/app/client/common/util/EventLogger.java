package com.app.client.common.util;

import app.common.util.MixpanelTracker;

import java.util.HashMap;
import java.util.Map;

/**
 * Tracks an event with its properties (none where params is null).
 */
public final class EventLogger {

    private EventLogger() {
    }

    public static void logEvent(String event, Map<String, ?> params) {
        MixpanelTracker.track(event, params == null ? null : new HashMap<String, Object>(params));
    }
}
