// Stand-in for DBFlow 4's BaseQueriable, written for this app.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowLog;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.Query;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.structure.BaseModel;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

/**
 * A statement on one table that can be run: a SELECT returns a cursor, anything else is executed
 * and the table's listeners are told.
 */
public abstract class BaseQueriable<TModel> implements Query {

    private final Class<TModel> table;

    protected BaseQueriable(Class<TModel> table) {
        this.table = table;
    }

    public Class<TModel> getTable() {
        return table;
    }

    public abstract BaseModel.Action getPrimaryAction();

    /**
     * The SELECT or DELETE this statement starts with.
     */
    abstract Query getStatementBase();

    /**
     * Appends the statement, its values as bound arguments.
     */
    abstract void appendTo(QueryBuilder queryBuilder);

    @Override
    public String getQuery() {
        QueryBuilder queryBuilder = new QueryBuilder();
        appendTo(queryBuilder);
        return queryBuilder.getQuery();
    }

    @Override
    public String toString() {
        return getQuery();
    }

    public FlowCursor query() {
        return query(FlowManager.getDatabaseForTable(table).getWritableDatabase());
    }

    /**
     * Runs a SELECT and returns its cursor; runs anything else and returns null.
     */
    public FlowCursor query(DatabaseWrapper databaseWrapper) {
        QueryBuilder queryBuilder = new QueryBuilder();
        appendTo(queryBuilder);
        String query = queryBuilder.getQuery();
        String[] args = queryBuilder.getArgs();
        FlowLog.log(FlowLog.Level.V, "Executing query: " + query);
        if (getStatementBase() instanceof Select) {
            return databaseWrapper.rawQuery(query, args);
        }
        DatabaseStatement statement = databaseWrapper.compileStatement(query);
        try {
            for (int i = 0; i < args.length; i++) {
                statement.bindString(i + 1, args[i]);
            }
            statement.executeUpdateDelete();
        } finally {
            statement.close();
        }
        return null;
    }

    public void execute() {
        execute(FlowManager.getDatabaseForTable(table).getWritableDatabase());
    }

    public void execute(DatabaseWrapper databaseWrapper) {
        FlowCursor cursor = query(databaseWrapper);
        if (cursor != null) {
            cursor.close();
        } else {
            FlowManager.getModelNotifierForTable(table).notifyTableChanged(table, getPrimaryAction());
        }
    }

    /**
     * True if a COUNT query counts more than zero rows, or if any other query returns a row.
     */
    public boolean hasData(DatabaseWrapper databaseWrapper) {
        FlowCursor cursor = query(databaseWrapper);
        if (cursor == null) {
            return false;
        }
        try {
            if (!cursor.moveToFirst()) {
                return false;
            }
            Query base = getStatementBase();
            return !(base instanceof Select && ((Select) base).isCount()) || cursor.getLong(0) > 0;
        } finally {
            cursor.close();
        }
    }
}
