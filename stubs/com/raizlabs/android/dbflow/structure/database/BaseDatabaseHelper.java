// Stand-in for DBFlow 4's BaseDatabaseHelper, written for this app.
package com.raizlabs.android.dbflow.structure.database;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.migration.Migration;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

import java.util.List;
import java.util.Map;

/**
 * Creates the tables of a database definition and runs its migrations.
 */
public class BaseDatabaseHelper {

    private final DatabaseDefinition databaseDefinition;

    public BaseDatabaseHelper(DatabaseDefinition databaseDefinition) {
        this.databaseDefinition = databaseDefinition;
    }

    /**
     * A new file has version 0 here, so only migrations of version 0 run on creation.
     */
    public void onCreate(DatabaseWrapper db) {
        checkForeignKeySupport(db);
        executeTableCreations(db);
        executeMigrations(db, -1, db.getVersion());
    }

    public void onUpgrade(DatabaseWrapper db, int oldVersion, int newVersion) {
        checkForeignKeySupport(db);
        executeTableCreations(db);
        executeMigrations(db, oldVersion, newVersion);
    }

    public void onOpen(DatabaseWrapper db) {
        checkForeignKeySupport(db);
    }

    protected void checkForeignKeySupport(DatabaseWrapper database) {
        if (databaseDefinition.isForeignKeysSupported()) {
            database.execSQL("PRAGMA foreign_keys=ON;");
        }
    }

    protected void executeTableCreations(DatabaseWrapper database) {
        try {
            database.beginTransaction();
            // Runs every adapter's creation query, without DBFlow's createWithDatabase() check,
            // its per-query error logging or its view creation.
            for (ModelAdapter modelAdapter : databaseDefinition.getModelAdapters()) {
                database.execSQL(modelAdapter.getCreationQuery());
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Runs the migrations of each version after oldVersion up to newVersion, in version order.
     */
    protected void executeMigrations(DatabaseWrapper db, int oldVersion, int newVersion) {
        // Only migration classes run here; DBFlow also runs the SQL script files in the assets
        // migrations folder for each version, which this stub never reads.
        Map<Integer, List<Migration>> migrationMap = databaseDefinition.getMigrations();
        try {
            db.beginTransaction();
            for (int i = oldVersion + 1; i <= newVersion; i++) {
                List<Migration> migrationsList = migrationMap.get(i);
                if (migrationsList != null) {
                    for (Migration migration : migrationsList) {
                        migration.onPreMigrate();
                        migration.migrate(db);
                        migration.onPostMigrate();
                    }
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
