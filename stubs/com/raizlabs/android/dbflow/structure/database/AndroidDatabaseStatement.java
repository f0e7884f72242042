// Stand-in for DBFlow 4's AndroidDatabaseStatement, written for this app.
package com.raizlabs.android.dbflow.structure.database;

import android.database.sqlite.SQLiteStatement;

/**
 * The DatabaseStatement over an Android SQLiteStatement.
 */
public class AndroidDatabaseStatement extends BaseDatabaseStatement {

    public static AndroidDatabaseStatement from(SQLiteStatement sqLiteStatement) {
        return new AndroidDatabaseStatement(sqLiteStatement);
    }

    private final SQLiteStatement statement;

    AndroidDatabaseStatement(SQLiteStatement statement) {
        this.statement = statement;
    }

    @Override
    public long executeUpdateDelete() {
        // Needs SQLiteStatement.executeUpdateDelete from API 11; the library's class falls back to
        // execute() and a changes() query below it.
        return statement.executeUpdateDelete();
    }

    @Override
    public long executeInsert() {
        return statement.executeInsert();
    }

    @Override
    public long simpleQueryForLong() {
        return statement.simpleQueryForLong();
    }

    @Override
    public void close() {
        statement.close();
    }

    @Override
    public void bindString(int index, String s) {
        statement.bindString(index, s);
    }

    @Override
    public void bindNull(int index) {
        statement.bindNull(index);
    }

    @Override
    public void bindLong(int index, long aLong) {
        statement.bindLong(index, aLong);
    }
}
