// Stand-in for DBFlow 4's RetrievalAdapter, written for this app.
package com.raizlabs.android.dbflow.structure;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.queriable.ListModelLoader;
import com.raizlabs.android.dbflow.sql.queriable.SingleModelLoader;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

/**
 * Reads models of one class from cursors.
 */
public abstract class RetrievalAdapter<TModel> {

    private ListModelLoader<TModel> listModelLoader;

    private SingleModelLoader<TModel> singleModelLoader;

    /**
     * The definition is ignored here; DBFlow reads the table's config from it for custom single
     * and list model loaders.
     */
    public RetrievalAdapter(DatabaseDefinition databaseDefinition) {
    }

    public abstract Class<TModel> getModelClass();

    public abstract void loadFromCursor(FlowCursor cursor, TModel model);

    public abstract boolean exists(TModel model, DatabaseWrapper databaseWrapper);

    public abstract OperatorGroup getPrimaryConditionClause(TModel model);

    public ListModelLoader<TModel> getListModelLoader() {
        if (listModelLoader == null) {
            listModelLoader = new ListModelLoader<>(getModelClass());
        }
        return listModelLoader;
    }

    /**
     * No adapter here caches models, so this is the same loader as getListModelLoader().
     */
    public ListModelLoader<TModel> getNonCacheableListModelLoader() {
        return getListModelLoader();
    }

    public SingleModelLoader<TModel> getSingleModelLoader() {
        if (singleModelLoader == null) {
            singleModelLoader = new SingleModelLoader<>(getModelClass());
        }
        return singleModelLoader;
    }
}
