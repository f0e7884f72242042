package app.config;

import android.annotation.SuppressLint;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;

import app.concurrent.SchedulersModule;
import app.data.preferences.AppPreferences;
import app.common.util.ActivityTracker;
import app.network.NetworkModule;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import de.solvitia.talentcube.R;

import diag.errors.ErrorLog;

import io.github.inflationx.calligraphy3.CalligraphyInterceptor;

import java.lang.reflect.Field;

import sdk.links.core.DeepLinkLog;
import sdk.links.core.DeepLinkManager;
import sdk.links.core.DeepLinkUtils;
import sdk.links.core.PreinstallTask;
import sdk.views.pump.core.Calligraphy;

import shared.hooks.core.Listener;
import shared.hooks.core.ListenerRegistry;
import shared.time.zone.InitGuard;
import shared.time.zone.TzdbInitializer;

import support.app.BaseApplication;
import support.compat.widget.FeatureFlags;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;
import uk.co.chrisjenx.calligraphy.CalligraphyUtils;

import vendor.time.core.zone.ThreeTenInitializerHolder;

@SuppressLint("Registered")
public class MainApplication extends BaseApplication {


    public static MainApplication instance;
    public AppComponent component;
    public AppPreferences preferences;

    public AppComponent getComponent() {
        return component;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Static access point is set before any other setup, so code run below can already reach
        // it.
        instance = this;

        // One-time setup of the time zone rules from the bundled database
        if (!InitGuard.initialized.getAndSet(true)) {
            // Only the first onCreate in the process gets here. Both checks throw if time zone
            // data was set up elsewhere before this point, so this must run before any time zone
            // lookup.
            TzdbInitializer tzdbInitializer = new TzdbInitializer(this, "org/threeten/bp/TZDB.dat");
            if (ThreeTenInitializerHolder.initialized.get()) {
                throw new IllegalStateException("Already initialized");
            }
            if (!ThreeTenInitializerHolder.initializer.compareAndSet(null, tzdbInitializer)) {
                throw new IllegalStateException("Initializer was already set, possibly with a default during initialization");
            }
        }

        // Crash and analytics collection are switched on at every start.
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        crashlytics.setCrashlyticsCollectionEnabled(true);

        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(this);
        analytics.setAnalyticsCollectionEnabled(true);

        FeatureFlags.enabled = true;

        try {
            // The static field is set to false through reflection, so the target object is null. A
            // failure is only reported, and startup continues.
            Field field = CalligraphyUtils.class.getDeclaredField("sToolbarCheck");
            field.setAccessible(true);
            field.set(null, false);
        } catch (NoSuchFieldException e) {
            ErrorLog.INSTANCE.report(e);
        } catch (IllegalAccessException e) {
            ErrorLog.INSTANCE.report(e);
        }

        // Below Q the older font config is used. Q and later use an interceptor with a default
        // font file.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                    .setFontAttrId(R.attr.fontPath)
                    .build());
        } else {
            Calligraphy.CalligraphyBuilder builder = Calligraphy.companion.builder();
            builder.addInterceptor(
                    new CalligraphyInterceptor
                            (new io.github.inflationx.calligraphy3.CalligraphyConfig.Builder()
                            .setDefaultFontPath("fonts/avenir_next_medium.ttf")
                            .setFontAttrId(R.attr.fontPath)
                            .build()));
            Calligraphy calligraphy = builder.build();
            Calligraphy.companion.initNotNull(calligraphy);
        }

        registerActivityLifecycleCallbacks(new ActivityTracker());

        // Builder fields not set here fall back to new default modules. The application holder has
        // to be set before the null check that follows.
        DaggerAppComponent.Builder componentBuilder = new DaggerAppComponent.Builder();
        componentBuilder.applicationHolder = new ApplicationHolder(this);
        if (componentBuilder.schedulersModule == null) {
            componentBuilder.schedulersModule = new SchedulersModule();
        }
        if (componentBuilder.applicationHolder == null) {
            throw new IllegalStateException(ApplicationHolder.class.getCanonicalName() + " must be set");
        }
        if (componentBuilder.networkModule == null) {
            componentBuilder.networkModule = new NetworkModule();
        }
        if (componentBuilder.serviceModule == null) {
            componentBuilder.serviceModule = new ServiceModule();
        }
        component = new DaggerAppComponent(componentBuilder);
        // Read from the component, so it must come after the component is built.
        preferences = ((DaggerAppComponent) component).getTokenStore();

        DeepLinkManager.prepareAutoInstance();
        DeepLinkManager.autoInitialized = true;
        boolean notTestMode = !DeepLinkUtils.isTestMode(this);
        // Only the first onCreate in the process creates the manager. Later calls reuse the
        // existing instance.
        if (DeepLinkManager.instance == null) {
            DeepLinkManager.instance = new DeepLinkManager(getApplicationContext());
            boolean testMode = DeepLinkUtils.isTestMode(this);
            DeepLinkUtils.testMode = notTestMode ? false : testMode;
            String key;
            if (TextUtils.isEmpty(null)) {
                String keyName;
                if (DeepLinkUtils.testMode) {
                    keyName = "io.branch.sdk.BranchKey.test";
                } else {
                    keyName = "io.branch.sdk.BranchKey";
                }
                // Key from the manifest meta data, falling back to the live key in test mode
                key = null;
                try {
                    // 128 is PackageManager.GET_META_DATA; without it metaData is left null.
                    ApplicationInfo applicationInfo = getPackageManager().getApplicationInfo(getPackageName(), 128);
                    if (applicationInfo.metaData != null) {
                        key = applicationInfo.metaData.getString(keyName);
                        // In test mode, a missing test key falls back to the live key name.
                        if (key == null && DeepLinkUtils.testMode) {
                            key = applicationInfo.metaData.getString("io.branch.sdk.BranchKey");
                        }
                    }
                } catch (Exception e) {
                }
                // Otherwise from a string resource of the same name
                if (TextUtils.isEmpty(key)) {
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
            // With no key found, a fixed placeholder is stored instead of an empty value.
            if (TextUtils.isEmpty(key)) {
                DeepLinkLog.warn("Warning: Please enter your branch_key in your project's Manifest file!");
                keyChanged = DeepLinkManager.instance.prefs.updateKey("bnc_no_value");
            } else {
                keyChanged = DeepLinkManager.instance.prefs.updateKey(key);
            }
            // When the stored key changed, cached links and queued requests tied to the old key
            // are dropped.
            if (keyChanged) {
                DeepLinkManager.instance.linkCache.clear();
                DeepLinkManager.instance.requestQueue.reset();
            }
            DeepLinkManager.instance.appContext = getApplicationContext();
            DeepLinkManager.autoInitialized = true;
            DeepLinkManager.instance.attach(this);
        }

        DeepLinkManager manager = DeepLinkManager.instance;
        if (manager != null) {
            String preinstallPath = null;
            try {
                // SystemProperties is a hidden platform class, so it is reached by reflection. Any
                // failure leaves the path null and no preinstall task starts.
                preinstallPath = (String) Class.forName("android.os.SystemProperties").getMethod("get", String.class)
                        .invoke(null, "io.branch.preinstall.apps.path");
            } catch (Exception e) {
            }
            if (!TextUtils.isEmpty(preinstallPath)) {
                // Runs on its own thread so reading the preinstall data does not hold up onCreate.
                new Thread(new PreinstallTask(preinstallPath, manager, this)).start();
            }
        }

        DeepLinkManager currentManager = DeepLinkManager.instance;
        Listener listener = new Listener();
        // Registered last, after the component and deep link setup are done.
        ListenerRegistry.INSTANCE.listeners.add(listener);
    }

}
