package app.data.preferences;

import android.content.Context;

import org.androidannotations.api.sharedpreferences.SharedPreferencesHelper;
import org.androidannotations.api.sharedpreferences.StringPrefField;

/**
 * Stored in its own private preferences file, so key names here cannot collide with
 * AppPreferences.
 */
public final class DeepLinkPrefs extends SharedPreferencesHelper {

    public DeepLinkPrefs(Context context) {
        super(context.getSharedPreferences("PreferenceDeepLink", Context.MODE_PRIVATE));
    }

    public StringPrefField getGsonListAsString() {
        return stringField("gsonListAsString", "");
    }
}
