// Stand-in for the deep-link SDK's DeepLinkManager: the attribution service can't be had here, so it hands on the parameters of the links the app is opened with and fetches nothing
package sdk.links.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class DeepLinkManager {

    private static final String EXTRA_USED = "sdk.links.core.used";

    public static DeepLinkManager instance;
    public static boolean autoInitialized;

    public final Prefs prefs;
    /** Short links made earlier; the stand-in makes none. */
    public final Map<String, String> linkCache = new ConcurrentHashMap<>();
    public final RequestQueue requestQueue = new RequestQueue();
    public Context appContext;

    private JSONObject latestParams = new JSONObject();

    public DeepLinkManager(Context context) {
        this.appContext = context;
        this.prefs = new Prefs(context);
    }

    /** Nothing to prepare: the stand-in has no server client. */
    public static void prepareAutoInstance() {
    }

    /** Reads the link each activity is opened with, as the SDK does once it is attached. */
    public void attach(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                readIntent(activity.getIntent());
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                readIntent(activity.getIntent());
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /**
     * Hands the listener the parameters of the link the activity was opened with:
     * {"data": "<the link's query parameters as a JSON string>"}, or an empty object when it was
     * opened without one (a plain start).
     */
    public void initSession(InitListener listener, Uri data) {
        setLatestParams(data != null && data.isHierarchical() ? paramsOf(data) : new JSONObject());
        listener.onInitFinished(getLatestParams());
    }

    public synchronized JSONObject getLatestParams() {
        return latestParams;
    }

    synchronized void setLatestParams(JSONObject params) {
        latestParams = params;
    }

    private void readIntent(Intent intent) {
        if (intent == null || intent.getBooleanExtra(EXTRA_USED, false)) {
            return;
        }
        Uri data = intent.getData();
        if (data != null && data.isHierarchical()) {
            setLatestParams(paramsOf(data));
            intent.putExtra(EXTRA_USED, true);
        }
    }

    private static JSONObject paramsOf(Uri uri) {
        JSONObject query = new JSONObject();
        JSONObject params = new JSONObject();
        try {
            for (String name : uri.getQueryParameterNames()) {
                query.put(name, uri.getQueryParameter(name));
            }
            params.put("data", query.toString());
        } catch (JSONException e) {
            DeepLinkLog.warn("Link parameters not read: " + e.getMessage());
        }
        return params;
    }

    public interface InitListener {

        void onInitFinished(JSONObject referringParams);
    }

    /** The SDK's stored settings; only the key is kept. */
    public static class Prefs {

        private final SharedPreferences preferences;

        Prefs(Context context) {
            preferences = context.getSharedPreferences("sdk_links_core", Context.MODE_PRIVATE);
        }

        /** Returns true when the stored key changed. */
        public boolean updateKey(String key) {
            if (key.equals(preferences.getString("key", null))) {
                return false;
            }
            preferences.edit().putString("key", key).apply();
            return true;
        }
    }

    /** Requests waiting for the server; the stand-in sends none, so there is nothing to drop. */
    public static class RequestQueue {

        public void reset() {
        }
    }
}
