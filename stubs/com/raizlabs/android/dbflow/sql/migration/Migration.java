// Stand-in for DBFlow 4's Migration, written for this app.
package com.raizlabs.android.dbflow.sql.migration;

import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

/**
 * One step of a database upgrade, run in the order onPreMigrate, migrate, onPostMigrate.
 */
public interface Migration {

    void onPreMigrate();

    void migrate(DatabaseWrapper database);

    void onPostMigrate();
}
