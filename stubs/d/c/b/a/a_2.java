// Stand-in for com.android.tools.r8.GeneratedOutlineSupport, given here as d.c.b.a.a_2: made by R8, no real class (outlined code sequences).
package d.c.b.a;

import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.raizlabs.android.dbflow.config.FlowManager;

import java.util.HashMap;
import java.util.Map;

import app.common.util.MixpanelTracker;
import app.ui.snackbar.SnackbarFactory;

public final class a_2 {

    private a_2() {
    }

    /** new StringBuilder().append(s). */
    public static StringBuilder a(String s) {
        return new StringBuilder().append(s);
    }

    /** s1 + s2. */
    public static String a(String s1, String s2) {
        return s1 + s2;
    }

    /** s1 + s2 + s3. */
    public static String a(String s1, String s2, String s3) {
        return s1 + s2 + s3;
    }

    /** builder.append(FlowManager.getTableName(table)).append(s).toString(). */
    public static String a(Class<?> table, StringBuilder builder, String s) {
        return builder.append(FlowManager.getTableName(table)).append(s).toString();
    }

    /** Paris styleBuilder(view).textColor(color).apply(). */
    public static void a(TextView view, int color) {
        a.c.a_2.a_3 builder = new a.c.a_2(view).a();
        builder.a(color);
        builder.a();
    }

    /** The app's toolbar setup: the toolbar becomes the activity's action bar, which is returned. */
    public static ActionBar a(AppCompatActivity activity, Toolbar toolbar, Fragment fragment) {
        activity.setSupportActionBar(toolbar);
        return activity.getSupportActionBar();
    }

    /**
     * Tracks the event with one property: MixpanelTracker.track(event, {key: value}). Callers passing
     * three Strings must cast the first two to Object, or they reach the concatenation above.
     */
    public static void a(Object key, Object value, String event) {
        Map<String, Object> properties = new HashMap<>();
        properties.put((String) key, value);
        MixpanelTracker.track(event, properties);
    }

    /** Shows the message as an error snackbar on the fragment's view. */
    public static void a(Fragment fragment, SnackbarFactory snackbarFactory, int message) {
        snackbarFactory.createSnackbar(fragment.getView(), message)
                .applyErrorTint()
                .enqueue();
    }
}
