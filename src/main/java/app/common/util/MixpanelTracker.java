package app.common.util;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

import com.mixpanel.android.util.MPLog;

import de.solvitia.talentcube.main.applications.model.ApplicationViewModel;

import app.common.dialog.DialogUtils;
import app.config.MainApplication;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * This utility class sends tracking events and super properties to Mixpanel.
 */
public final class MixpanelTracker {

    // keep one mixpanel instance alive and reuse it.
    public static MixpanelAPI mixpanel;

    /**
     * Retrieves the Mixpanel instance, creating it on first use.
     *
     * @return the Mixpanel instance
     */
    public static MixpanelAPI getMixpanel() {
        // The instance is created on the first call and reused afterwards. Debug mode is applied
        // only at creation.
        if(mixpanel == null) {
            mixpanel = MixpanelAPI.getInstance(MainApplication.instance, "YOUR_MIXPANEL_TOKEN");
            mixpanel.identify(DialogUtils.getDistinctId());
        }
        return mixpanel;
    }


    /**
     * Tracks a property event.
     *
     * @param e given event name
     */
    public static void track(String e, Map<String , Object> trackMap) {

        MixpanelAPI mixpanel = MixpanelTracker.getMixpanel();

        // Events with properties are sent only while f() is false. Events without properties call
        // b(e) regardless of f().
        if(trackMap != null) {
            if(!mixpanel.hasOptedOutTracking()) {
                try {
                    // JSONObject(Map) throws NullPointerException on a null key. The event is then
                    // logged and dropped.
                    JSONObject properties = new JSONObject(trackMap);

                    if(!mixpanel.hasOptedOutTracking()) {
                        mixpanel.track(e, properties);
                    }
                } catch(NullPointerException npe) {
                    MPLog.e("MixpanelAPI.API", "Can't have null keys in the properties of trackMap!");
                }
            }

        } else {
            mixpanel.track(e);
        }
    }

    /**
     * Tracks an event, as track does; the camera controllers call it by this name.
     */
    public static void mixpanel(String e, Map<String, Object> trackMap) {
        track(e, trackMap);
    }

    /**
     * Tracks an event, as track does, under the short name some callers use.
     */
    public static void a(String e, Map<String, Object> trackMap) {
        track(e, trackMap);
    }

    /**
     * The tracker as an object, for callers that track a bare event name through it.
     */
    public static EventTracker a() {
        return EventTracker.INSTANCE;
    }

    /** Tracks bare event names through track, with no properties. */
    public static final class EventTracker {
        public static final EventTracker INSTANCE = new EventTracker();

        private EventTracker() {
        }

        public void a(String e) {
            track(e, null);
        }
    }

    /*Register's super properties so that the properties that parameters passed will be sent with every
      Mixpanel event that care about them*/
    public static void registerSuperProperties(final ApplicationViewModel applicationViewModel, String partnerName) {

        Map<String, Object> superProps = new HashMap<>();

        // Sample applications send placeholder values and no system or partner property.
        if (applicationViewModel.isFake()) { // sample property

            // Sample property
            superProps.put("jobcode", "Sample");
            superProps.put("company", "Sample");
            superProps.put("job", "Sample");
            superProps.put("talentpool", applicationViewModel.isTalentpool());

        } else { // Real app

            // Real app properties
            superProps.put("jobcode", applicationViewModel.getJobCode().toUpperCase());
            superProps.put("company", applicationViewModel.getCompanyName());
            superProps.put("job", applicationViewModel.getJobName());
            superProps.put("talentpool", applicationViewModel.isTalentpool());
            superProps.put("system", "Android");

            // Only the first character is upper-cased: "joborama" becomes "Joborama". A null or
            // empty name is stored unchanged.
            if (null != partnerName && !partnerName.isEmpty()) {
                partnerName = partnerName.substring(0, 1).toUpperCase() + partnerName.substring(1);
            }

            superProps.put("partner", partnerName);
        }

        MixpanelAPI mixpanel = MixpanelTracker.getMixpanel();

        if(!mixpanel.hasOptedOutTracking()) {
            try {
                // A null key drops all super properties, not just the bad entry.
                JSONObject superProperties = new JSONObject(superProps);

                mixpanel.registerSuperProperties(superProperties);
            } catch(NullPointerException npe) {
                MPLog.e("MixpanelAPI.API", "Can't have null keys in the properties of registerSuperPropertiesMap");
            }
        }
    }

    /**
     * A stored application was picked from the list: its super properties go with the events that
     * follow.
     */
    public static void trackApplicationSelection(final ApplicationViewModel applicationViewModel, String partnerName) {
        registerSuperProperties(applicationViewModel, partnerName);
    }

    /**
     * The same as track.
     */
    public static void trackEvent(String e, Map<String, Object> trackMap) {
        track(e, trackMap);
    }

    /**
     * Registers the application's super properties (registerSuperProperties).
     */
    public static void trackApplication(final ApplicationViewModel applicationViewModel, String partnerName) {
        registerSuperProperties(applicationViewModel, partnerName);
    }
}
