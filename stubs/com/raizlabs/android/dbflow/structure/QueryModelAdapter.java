// Stand-in for DBFlow 4's QueryModelAdapter, written for this app.
package com.raizlabs.android.dbflow.structure;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

/**
 * Adapter of a query model: it loads rows of a custom query and has no table.
 */
public abstract class QueryModelAdapter<TQueryModel> extends InstanceAdapter<TQueryModel> {

    public QueryModelAdapter(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public OperatorGroup getPrimaryConditionClause(TQueryModel model) {
        throw new UnsupportedOperationException("QueryModels cannot check for existence");
    }

    @Override
    public boolean exists(TQueryModel model, DatabaseWrapper databaseWrapper) {
        throw new UnsupportedOperationException("QueryModels cannot check for existence");
    }
}
