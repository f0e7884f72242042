/*
 * Sets up the application at startup: after the base class's onCreate, it builds a DBFlow
 * configuration with a single database config for DataModelColumns, whose model changes are
 * announced through a ContentResolverNotifier, installs it with FlowManager.init, then initializes
 * Intercom and registers an anonymous Intercom user only when the preferences report no login.
 */
package de.solvitia.talentcube;

import android.content.Context;

import com.raizlabs.android.dbflow.config.DatabaseConfig;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowLog;
import com.raizlabs.android.dbflow.config.FlowManager;

import app.config.MainApplication;
import app.data.query.DataModelColumns;

import io.intercom.android.sdk.Intercom;

public class IntegrationTalentCubeApplication extends MainApplication {

    @Override
    public void onCreate() {
        super.onCreate();

        Context context = this.getApplicationContext();
        FlowConfig.Builder configBuilder = new FlowConfig.Builder(context);
        DatabaseConfig.Builder dbConfigBuilder = new DatabaseConfig.Builder(DataModelColumns.class);
        // Model change notifications go out through the content resolver under this authority
        // string, so observers must use the same authority to receive them.
        dbConfigBuilder.modelNotifier(new com.raizlabs.android.dbflow.runtime.ContentResolverNotifier("de.solvitia.talentcube"));
        // Configs are keyed by their database class, so a second config with the same key
        // replaces the first.
        DatabaseConfig cfg = dbConfigBuilder.build();
        configBuilder.addDatabaseConfig(cfg);
        FlowConfig flowConfig = configBuilder.build();

        // Install the database configuration and load the generated database holders
        FlowManager.init(flowConfig);

        // Intercom has to be initialized before Intercom.client() is used in the login check
        // below.
        Intercom.initialize(this, "YOUR_INTERCOM_API_KEY", "YOUR_INTERCOM_APP_ID");

        if (!this.preferences.isLoggedIn().get()) {
            Intercom.client().registerUnidentifiedUser();
        }
    }
}
