// Stand-in for DBFlow 4's DatabaseWrapper, written for this app.
package com.raizlabs.android.dbflow.structure.database;

/**
 * An open database that statements and queries run on.
 */
public interface DatabaseWrapper {

    void execSQL(String query);

    void beginTransaction();

    void setTransactionSuccessful();

    void endTransaction();

    int getVersion();

    DatabaseStatement compileStatement(String rawQuery);

    FlowCursor rawQuery(String query, String[] selectionArgs);
}
