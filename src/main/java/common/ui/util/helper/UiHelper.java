package common.ui.util.helper;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import app.common.util.MixpanelTracker;

import common.view.res.util.ResourceHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * Screen helpers: the toolbar as the activity's action bar, and tracked events with one value.
 */
public final class UiHelper {

    private UiHelper() {
    }

    public static ActionBar setupToolbar(AppCompatActivity activity, Toolbar toolbar, Fragment fragment) {
        return ResourceHelper.setupToolbar(activity, toolbar, fragment);
    }

    /** Tracks the event with the value under the given key. */
    public static void trackEvent(String key, String value, String event) {
        Map<String, Object> params = new HashMap<>();
        params.put(key, value);
        MixpanelTracker.track(event, params);
    }
}
