// Stand-in for DBFlow 4's OpenHelper, written for this app.
package com.raizlabs.android.dbflow.structure.database;

/**
 * Opens, creates and upgrades the database file of one database definition.
 */
public interface OpenHelper {

    DatabaseWrapper getDatabase();

    void closeDB();
}
