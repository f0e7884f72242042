// Stand-in for DBFlow 4's FlowSQLiteOpenHelper, written for this app.
package com.raizlabs.android.dbflow.structure.database;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;

/**
 * The OpenHelper on Android's SQLiteOpenHelper, for the definition's database file and version.
 */
public class FlowSQLiteOpenHelper extends SQLiteOpenHelper implements OpenHelper {

    private final BaseDatabaseHelper databaseHelper;

    private AndroidDatabase androidDatabase;

    public FlowSQLiteOpenHelper(DatabaseDefinition databaseDefinition) {
        super(FlowManager.getContext(), databaseDefinition.getDatabaseFileName(), null, databaseDefinition.getDatabaseVersion());
        // Uses the plain helper, so no database listener is called and no prepackaged file from
        // assets is copied before the first open, as DBFlow's delegate does.
        databaseHelper = new BaseDatabaseHelper(databaseDefinition);
    }

    @Override
    public DatabaseWrapper getDatabase() {
        if (androidDatabase == null || !androidDatabase.getDatabase().isOpen()) {
            androidDatabase = AndroidDatabase.from(getWritableDatabase());
        }
        return androidDatabase;
    }

    @Override
    public void closeDB() {
        close();
        androidDatabase = null;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        databaseHelper.onCreate(AndroidDatabase.from(db));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        databaseHelper.onUpgrade(AndroidDatabase.from(db), oldVersion, newVersion);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        databaseHelper.onOpen(AndroidDatabase.from(db));
    }
}
