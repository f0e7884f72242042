// Stand-in for DBFlow 4's AlterTableMigration, written for this app.
package com.raizlabs.android.dbflow.sql.migration;

import android.database.Cursor;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds columns to the table of a model. Subclasses name the columns in onPreMigrate through
 * addColumn; a column the table already has is skipped.
 */
public class AlterTableMigration<TModel> extends BaseMigration {

    private final Class<TModel> table;

    private List<QueryBuilder> internalColumnDefinitions;

    private List<String> columnNames;

    public AlterTableMigration(Class<TModel> table) {
        this.table = table;
    }

    @Override
    public final void migrate(DatabaseWrapper database) {
        if (internalColumnDefinitions == null || internalColumnDefinitions.isEmpty()) {
            return;
        }
        String tableName = FlowManager.getTableName(table);
        Cursor cursor = database.rawQuery("SELECT * FROM " + tableName + " LIMIT 0", null);
        try {
            for (int i = 0; i < internalColumnDefinitions.size(); i++) {
                String columnName = QueryBuilder.stripQuotes(columnNames.get(i));
                if (cursor.getColumnIndex(columnName) == -1) {
                    database.execSQL("ALTER TABLE " + tableName + " ADD COLUMN "
                            + internalColumnDefinitions.get(i).getQuery());
                }
            }
        } finally {
            cursor.close();
        }
    }

    @Override
    public void onPostMigrate() {
        internalColumnDefinitions = null;
        columnNames = null;
    }

    public AlterTableMigration<TModel> addColumn(SQLiteType sqLiteType, String columnName) {
        if (internalColumnDefinitions == null) {
            internalColumnDefinitions = new ArrayList<>();
            columnNames = new ArrayList<>();
        }
        QueryBuilder queryBuilder = new QueryBuilder()
                .append(QueryBuilder.quoteIfNeeded(columnName)).appendSpace().appendSQLiteType(sqLiteType);
        internalColumnDefinitions.add(queryBuilder);
        columnNames.add(columnName);
        return this;
    }
}
