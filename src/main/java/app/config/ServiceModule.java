/*
 * Builds preference stores from a Context; each call returns a new AppPreferences or
 * DeepLinkPrefs, so callers get no shared instance from these methods.
 */
package app.config;

import android.content.Context;

import app.data.preferences.AppPreferences;
import app.data.preferences.DeepLinkPrefs;

public class ServiceModule {

    public AppPreferences providePreferenceStore(final Context context) {
        return new AppPreferences(context);
    }

    public DeepLinkPrefs provideSessionStore(final Context context) {
        return new DeepLinkPrefs(context);
    }
}
