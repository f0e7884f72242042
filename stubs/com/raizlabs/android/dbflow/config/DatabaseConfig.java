// Stand-in for DBFlow 4's DatabaseConfig, written for this app.
package com.raizlabs.android.dbflow.config;

import com.raizlabs.android.dbflow.runtime.ModelNotifier;

/**
 * Settings of one database, keyed by its database class.
 */
public final class DatabaseConfig {

    /**
     * Keeps only the database class and notifier, while DBFlow's config also holds helper,
     * transaction manager and table settings.
     */
    private final Class<?> databaseClass;

    private final ModelNotifier modelNotifier;

    DatabaseConfig(Builder builder) {
        databaseClass = builder.databaseClass;
        modelNotifier = builder.modelNotifier;
    }

    public Class<?> databaseClass() {
        return databaseClass;
    }

    public ModelNotifier modelNotifier() {
        return modelNotifier;
    }

    public static final class Builder {

        final Class<?> databaseClass;

        ModelNotifier modelNotifier;

        public Builder(Class<?> databaseClass) {
            this.databaseClass = databaseClass;
        }

        public Builder modelNotifier(ModelNotifier modelNotifier) {
            this.modelNotifier = modelNotifier;
            return this;
        }

        public DatabaseConfig build() {
            return new DatabaseConfig(this);
        }
    }
}
