package app.data.preferences;

import android.content.Context;

import q.a.a.c.j_2;
import q.a.a.c.l_2;

/**
 * Stored in its own private preferences file, so key names here cannot collide with
 * AppPreferences.
 */
public final class DeepLinkPrefs extends j_2 {

    public DeepLinkPrefs(Context context) {
        super(context.getSharedPreferences("PreferenceDeepLink", Context.MODE_PRIVATE));
    }

    public l_2 getGsonListAsString() {
        return a("gsonListAsString", "");
    }
}
