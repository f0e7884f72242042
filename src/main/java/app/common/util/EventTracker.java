package app.common.util;

import java.util.Map;

/**
 * Tracks the camera events of the recording views. The events go to Mixpanel through
 * MixpanelTracker, like every other event of the app.
 */
public final class EventTracker {

    private EventTracker() {
    }

    public static void track(String event, Map<String, Object> properties) {
        MixpanelTracker.track(event, properties);
    }
}
