package common.view.res.util;

import android.content.res.Resources;
import android.view.View;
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

/**
 * Small helpers the views and screens share: resources, the toolbar, text colours, error tracking
 * and error messages, and string building for table creation.
 */
public final class ResourceHelper {

    private ResourceHelper() {
    }

    /** The resources of the view's context. */
    public static Resources resourcesFor(View view, Object owner) {
        return view.getContext().getResources();
    }

    public static Resources resourcesOf(View view, Object owner) {
        return resourcesFor(view, owner);
    }

    /** The toolbar becomes the activity's action bar, which is returned. */
    public static ActionBar setupToolbar(AppCompatActivity activity, Toolbar toolbar, Fragment fragment) {
        activity.setSupportActionBar(toolbar);
        return activity.getSupportActionBar();
    }

    public static ActionBar bindToolbar(AppCompatActivity activity, Toolbar toolbar, Fragment fragment) {
        return setupToolbar(activity, toolbar, fragment);
    }

    public static ActionBar attachToolbar(AppCompatActivity activity, Toolbar toolbar, Fragment fragment) {
        return setupToolbar(activity, toolbar, fragment);
    }

    public static ActionBar getActionBar(AppCompatActivity activity, Toolbar toolbar, Fragment fragment) {
        return setupToolbar(activity, toolbar, fragment);
    }

    public static void setTextColor(TextView view, int color) {
        view.setTextColor(color);
    }

    public static void applyTextColor(TextView view, int color) {
        setTextColor(view, color);
    }

    /** Tracks the event with one property, as MixpanelTracker.track(event, {key: value}). */
    public static void logEvent(Object key, Object value, String event) {
        Map<String, Object> properties = new HashMap<>();
        properties.put((String) key, value);
        MixpanelTracker.track(event, properties);
    }

    public static void logError(Object key, Object value, String event) {
        logEvent(key, value, event);
    }

    /** Shows the message as an error snackbar on the fragment's view. */
    public static void showErrorDialog(Fragment fragment, SnackbarFactory snackbarFactory, int message) {
        snackbarFactory.createSnackbar(fragment.getView(), message)
                .applyErrorTint()
                .enqueue();
    }

    public static StringBuilder builder(String start) {
        return new StringBuilder().append(start);
    }

    /** The builder's text, then the table name of the model class, then the rest. */
    public static String format(Class<?> table, StringBuilder builder, String rest) {
        return builder.append(FlowManager.getTableName(table)).append(rest).toString();
    }
}
