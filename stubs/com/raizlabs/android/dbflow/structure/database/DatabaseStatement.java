// Stand-in for DBFlow 4's DatabaseStatement, written for this app.
package com.raizlabs.android.dbflow.structure.database;

/**
 * A compiled statement whose {@code ?} placeholders are bound by 1-based index.
 */
public interface DatabaseStatement {

    long executeUpdateDelete();

    long executeInsert();

    long simpleQueryForLong();

    void close();

    void bindString(int index, String s);

    void bindStringOrNull(int index, String s);

    void bindNull(int index);

    void bindLong(int index, long aLong);

    void bindNumber(int index, Number number);

    void bindNumberOrNull(int index, Number number);
}
