// Stand-in for DBFlow 4's FlowConfig, written for this app.
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * What FlowManager.init sets up: the context, extra database holders and each database's config.
 */
public final class FlowConfig {

    /**
     * Unlike DBFlow's builder, this one cannot add holders or turn on opening at init, so a built
     * config has no extra holders and never opens databases on init.
     */
    private final Set<Class<? extends DatabaseHolder>> databaseHolders;

    private final Map<Class<?>, DatabaseConfig> databaseConfigMap;

    private final Context context;

    private final boolean openDatabasesOnInit;

    FlowConfig(Builder builder) {
        databaseHolders = Collections.unmodifiableSet(builder.databaseHolders);
        databaseConfigMap = builder.databaseConfigMap;
        context = builder.context;
        openDatabasesOnInit = builder.openDatabasesOnInit;
    }

    public Context getContext() {
        return context;
    }

    public Set<Class<? extends DatabaseHolder>> databaseHolders() {
        return databaseHolders;
    }

    public DatabaseConfig getConfigForDatabase(Class<?> databaseClass) {
        return databaseConfigMap.get(databaseClass);
    }

    public boolean openDatabasesOnInit() {
        return openDatabasesOnInit;
    }

    public static class Builder {

        final Context context;

        final Set<Class<? extends DatabaseHolder>> databaseHolders = new HashSet<>();

        final Map<Class<?>, DatabaseConfig> databaseConfigMap = new HashMap<>();

        boolean openDatabasesOnInit;

        public Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        /**
         * A second config for the same database class replaces the first.
         */
        public Builder addDatabaseConfig(DatabaseConfig databaseConfig) {
            databaseConfigMap.put(databaseConfig.databaseClass(), databaseConfig);
            return this;
        }

        public FlowConfig build() {
            return new FlowConfig(this);
        }
    }
}
