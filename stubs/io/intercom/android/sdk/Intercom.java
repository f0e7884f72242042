// Stand-in for the Intercom SDK's Intercom: not served here, and a support chat sends nothing out
package io.intercom.android.sdk;

import android.app.Application;

import io.intercom.android.sdk.identity.Registration;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Intercom {

    private static Intercom instance;

    /** What the app hands over is kept in memory only. */
    private Registration registration;
    private final Map<String, Object> attributes = new LinkedHashMap<>();
    private final List<String> events = new ArrayList<>();
    private int messengerOpened;

    private Intercom() {
    }

    public static synchronized void initialize(Application application, String apiKey, String appId) {
        if (instance == null) {
            instance = new Intercom();
        }
    }

    public static synchronized Intercom client() {
        if (instance == null) {
            throw new IllegalStateException("Please call Intercom.initialize() before requesting the client.");
        }
        return instance;
    }

    public synchronized void registerUnidentifiedUser() {
        registration = null;
        attributes.clear();
    }

    public synchronized void registerIdentifiedUser(Registration registration) {
        this.registration = registration;
    }

    public synchronized void updateUser(UserAttributes userAttributes) {
        attributes.putAll(userAttributes.attributes);
    }

    public synchronized void logEvent(String eventName) {
        events.add(eventName);
    }

    /** The real one opens the messenger screen; here it is only counted. */
    public synchronized void displayMessenger() {
        messengerOpened++;
    }

    /** How often the messenger was opened. */
    public synchronized int messengerOpened() {
        return messengerOpened;
    }
}
