package app.common.helper;

import de.solvitia.talentcube.main.applications.model.ApplicationViewModel;

import app.common.util.MixpanelTracker;

import java.util.Map;

/**
 * Static tracking calls under the name the job-code screens use; MixpanelTracker does the work.
 */
public final class AnalyticsTracker {

    private AnalyticsTracker() {
    }

    public static void track(String event, Map<String, Object> properties) {
        MixpanelTracker.track(event, properties);
    }

    /**
     * Registers the application's super properties, sent with every later event.
     */
    public static void trackApplication(ApplicationViewModel application, String partnerName) {
        MixpanelTracker.registerSuperProperties(application, partnerName);
    }
}
