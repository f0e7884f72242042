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

    /** The deep-link company drafts, stored as one JSON list (the same field as above). */
    public StringPrefField getDrafts() {
        return getGsonListAsString();
    }

    /**
     * The same stored drafts, read by Home as its partner list: one card per stored draft.
     */
    public StringPrefField getPartnerList() {
        return getGsonListAsString();
    }
}
