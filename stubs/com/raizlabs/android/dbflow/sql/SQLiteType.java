// Stand-in for DBFlow 4's SQLiteType, written for this app.
package com.raizlabs.android.dbflow.sql;

/**
 * The column types a migration can add.
 */
public enum SQLiteType {
    INTEGER,
    REAL,
    TEXT,
    BLOB
}
