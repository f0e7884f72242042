/*
 * Sets up process-wide services when the application starts: time zone data, crash reporting and
 * analytics, vector drawables, custom fonts, activity tracking, the dependency component, the
 * deep-link manager and debug logging. onCreate runs these steps in a fixed order and publishes
 * the application through the static instance field and the component through getComponent. The
 * component comes from AppComponent2.Builder, with a default module created for each slot left
 * null, and its preference store is kept in preferences. This method creates and keys the
 * deep-link manager only when DeepLinkManager.instance is still null.
 */
package app.config;

import android.annotation.SuppressLint;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import app.concurrent.SchedulersModule;
import app.data.preferences.AppPreferences;
import app.common.util.ActivityTracker;
import app.network.NetworkModule;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import de.solvitia.talentcube.R;

import timber.log.Timber;

import io.github.inflationx.calligraphy3.CalligraphyInterceptor;

import java.lang.reflect.Field;

import sdk.links.core.DeepLinkLog;
import sdk.links.core.DeepLinkManager;
import sdk.links.core.DeepLinkUtils;
import sdk.links.core.PreinstallTask;
import io.github.inflationx.viewpump.ViewPump;

import com.jakewharton.threetenabp.AndroidThreeTen;

import android.app.Application;
import androidx.appcompat.app.AppCompatDelegate;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;
import uk.co.chrisjenx.calligraphy.CalligraphyUtils;


@SuppressLint("Registered")
public class MainApplication extends Application {


    /**
     * Null until onCreate assigns it as its first step after super.onCreate.
     */
    public static MainApplication instance;
    /**
     * Assigned in onCreate, so getComponent returns null before that.
     */
    public AppComponent component;
    public AppPreferences preferences;

    public AppComponent getComponent() {
        return component;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        // One-time setup of the time zone rules from the bundled database
            // Only the first onCreate in the process gets here. Both checks throw if time zone
            // data was set up elsewhere before this point, so this must run before any time zone
            // lookup.
            AndroidThreeTen.init(this, "org/threeten/bp/TZDB.dat");

        // Crash and analytics collection are switched on explicitly at every start.
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        crashlytics.setCrashlyticsCollectionEnabled(true);

        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(this);
        analytics.setAnalyticsCollectionEnabled(true);

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        // Sets the private static sToolbarCheck flag in CalligraphyUtils to false through
        // reflection; if the field is missing or cannot be accessed, the error is only logged and
        // startup continues.
        try {
            Field field = CalligraphyUtils.class.getDeclaredField("sToolbarCheck");
            field.setAccessible(true);
            field.set(null, false);
        } catch (NoSuchFieldException e) {
            Log.e("MainApplication", "sToolbarCheck", e);
        } catch (IllegalAccessException e) {
            Log.e("MainApplication", "sToolbarCheck", e);
        }

        // Devices below Android 10 use the older Calligraphy config, which sets only the font
        // attribute. Android 10 and above install a ViewPump interceptor that also sets a default
        // font path.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                    .setFontAttrId(R.attr.fontPath)
                    .build());
        } else {
            ViewPump.Builder builder = ViewPump.Companion.builder();
            builder.addInterceptor(
                    new CalligraphyInterceptor
                            (new io.github.inflationx.calligraphy3.CalligraphyConfig.Builder()
                            .setDefaultFontPath("fonts/avenir_next_medium.ttf")
                            .setFontAttrId(R.attr.fontPath)
                            .build()));
            ViewPump calligraphy = builder.build();
            ViewPump.Companion.init(calligraphy);
        }

        registerActivityLifecycleCallbacks(new ActivityTracker());

        // contextModule is set to a holder for this application before the checks, and each other
        // module slot gets a new default instance when it is null.
        AppComponent2.Builder componentBuilder = new AppComponent2.Builder(null);
        componentBuilder.contextModule = new ApplicationHolder(this);
        if (componentBuilder.storageModule == null) {
            componentBuilder.storageModule = new SchedulersModule();
        }
        if (componentBuilder.contextModule == null) {
            throw new IllegalStateException(ApplicationHolder.class.getCanonicalName() + " must be set");
        }
        if (componentBuilder.apiModule == null) {
            componentBuilder.apiModule = new NetworkModule();
        }
        if (componentBuilder.appModule == null) {
            componentBuilder.appModule = new ServiceModule();
        }
        component = new AppComponent2(componentBuilder, null);
        // Read only after the component exists, because the preferences come from the component's
        // token store.
        preferences = component.getTokenStore();

        DeepLinkManager.prepareAutoInstance();
        DeepLinkManager.autoInitialized = true;
        boolean notTestMode = !DeepLinkUtils.isTestMode(this);
        if (DeepLinkManager.instance == null) {
            DeepLinkManager.instance = new DeepLinkManager(getApplicationContext());
            boolean testMode = DeepLinkUtils.isTestMode(this);
            // notTestMode is the negation of the same check, so DeepLinkUtils.testMode ends up
            // equal to the result of isTestMode.
            DeepLinkUtils.testMode = notTestMode ? false : testMode;
            String key;
            if (TextUtils.isEmpty(null)) {
                String keyName;
                // The test flag decides which manifest key name is looked up first.
                if (DeepLinkUtils.testMode) {
                    keyName = "io.branch.sdk.BranchKey.test";
                } else {
                    keyName = "io.branch.sdk.BranchKey";
                }
                // Key from the manifest meta data, falling back to the live key in test mode
                key = null;
                // Any failure while reading the package metadata leaves key null, and the lookup
                // moves on to the string resource.
                try {
                    ApplicationInfo applicationInfo = getPackageManager().getApplicationInfo(getPackageName(), 128);
                    if (applicationInfo.metaData != null) {
                        key = applicationInfo.metaData.getString(keyName);
                        if (key == null && DeepLinkUtils.testMode) {
                            key = applicationInfo.metaData.getString("io.branch.sdk.BranchKey");
                        }
                    }
                } catch (Exception e) {
                }
                // Otherwise from a string resource of the same name
                if (TextUtils.isEmpty(key)) {
                    // A missing resource gives no valid id, so getString throws; the exception is
                    // swallowed and key stays empty.
                    try {
                        Resources resources = getResources();
                        key = resources.getString(resources.getIdentifier(keyName, "string", getPackageName()));
                    } catch (Exception e) {
                    }
                }
            } else {
                key = null;
            }
            boolean keyChanged;
            // When no key is found, a warning is logged and a fixed placeholder is stored instead,
            // so updateKey is called in both cases.
            if (TextUtils.isEmpty(key)) {
                DeepLinkLog.warn("Warning: Please enter your branch_key in your project's Manifest file!");
                keyChanged = DeepLinkManager.instance.prefs.updateKey("bnc_no_value");
            } else {
                keyChanged = DeepLinkManager.instance.prefs.updateKey(key);
            }
            // A true result from updateKey clears the link cache and resets the request queue.
            if (keyChanged) {
                DeepLinkManager.instance.linkCache.clear();
                DeepLinkManager.instance.requestQueue.reset();
            }
            DeepLinkManager.instance.appContext = getApplicationContext();
            DeepLinkManager.autoInitialized = true;
            DeepLinkManager.instance.attach(this);
        }

        DeepLinkManager manager = DeepLinkManager.instance;
        // The preinstall path is read from a system property through the hidden
        // android.os.SystemProperties class by reflection; any failure leaves the path null.
        if (manager != null) {
            String preinstallPath = null;
            try {
                preinstallPath = (String) Class.forName("android.os.SystemProperties").getMethod("get", String.class)
                        .invoke(null, "io.branch.preinstall.apps.path");
            } catch (Exception e) {
            }
            // A non-empty path starts a PreinstallTask on a new thread, so onCreate does not wait
            // for it.
            if (!TextUtils.isEmpty(preinstallPath)) {
                new Thread(new PreinstallTask(preinstallPath, manager, this)).start();
            }
        }

        DeepLinkManager currentManager = DeepLinkManager.instance;
        // Planted as the last step, so Timber calls made earlier in onCreate have no tree to write
        // to.
        Timber.DebugTree listener = new Timber.DebugTree();
        Timber.plant(listener);
    }

}
