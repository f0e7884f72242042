/*
 * Passes the event and its property map unchanged to MixpanelTracker.track.
 */
package app.client.core.common.util;

import app.common.util.MixpanelTracker;

import java.util.Map;

/**
 * Tracks an event with its properties.
 */
public final class Analytics {

    private Analytics() {
    }

    public static void logEvent(String event, Map<String, Object> params) {
        MixpanelTracker.track(event, params);
    }
}
