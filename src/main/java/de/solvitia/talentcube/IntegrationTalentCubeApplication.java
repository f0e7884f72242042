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
        dbConfigBuilder.c = new d.n.a.a.e.a_2("de.solvitia.talentcube");
        // Configs are keyed by cfg.a in configBuilder.c, so a second config with the same key
        // replaces the first.
        DatabaseConfig cfg = new DatabaseConfig(dbConfigBuilder);
        configBuilder.c.put(cfg.a, cfg);
        FlowConfig flowConfig = new FlowConfig(configBuilder);

        // Install the database configuration and load the generated database holders
        FlowManager.a = flowConfig;
        // A missing default holder class is only logged as a warning. Startup continues, and the
        // holders listed in flowConfig.a are still loaded.
        try {
            FlowManager.j((Class) Class.forName(FlowManager.e));
        } catch (FlowManager.ModuleNotFoundException e) {
            FlowLog.log(FlowLog.Level.W, e.getMessage());
        } catch (ClassNotFoundException e) {
            FlowLog.log(FlowLog.Level.W, "Could not find the default GeneratedDatabaseHolder");
        }
        if (!flowConfig.a.isEmpty()) {
            for (Class holderClass : flowConfig.a) {
                FlowManager.j(holderClass);
            }
        }
        // Runs i() on every database definition only when flowConfig.d is set, and only after all
        // holders have been loaded.
        if (flowConfig.d) {
            for (DatabaseDefinition definition : FlowManager.b.getDatabaseDefinitions()) {
                definition.i();
            }
        }

        Intercom.initialize(this, "YOUR_INTERCOM_API_KEY", "YOUR_INTERCOM_APP_ID");

        // Logged-in users are not registered here, so Intercom gets an unidentified user only
        // before login.
        if (!this.preferences.userLoggedIn().get()) {
            Intercom.client().registerUnidentifiedUser();
        }
    }
}
