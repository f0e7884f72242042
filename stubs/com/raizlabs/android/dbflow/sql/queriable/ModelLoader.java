// Stand-in for DBFlow 4's ModelLoader, written for this app.
package com.raizlabs.android.dbflow.sql.queriable;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.InstanceAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

/**
 * Turns the rows of a cursor into models through the instance adapter of the model class, and
 * closes the cursor.
 */
public abstract class ModelLoader<TModel, TReturn> {

    private final Class<TModel> modelClass;

    private InstanceAdapter<TModel> instanceAdapter;

    public ModelLoader(Class<TModel> modelClass) {
        this.modelClass = modelClass;
    }

    public TReturn load(String query) {
        return load(FlowManager.getDatabaseForTable(modelClass).getWritableDatabase(), query);
    }

    public TReturn load(DatabaseWrapper databaseWrapper, String query) {
        return load(databaseWrapper.rawQuery(query, null));
    }

    public TReturn load(FlowCursor cursor) {
        TReturn data = null;
        if (cursor != null) {
            try {
                data = convertToData(cursor);
            } finally {
                cursor.close();
            }
        }
        return data;
    }

    public Class<TModel> getModelClass() {
        return modelClass;
    }

    public InstanceAdapter<TModel> getInstanceAdapter() {
        if (instanceAdapter == null) {
            instanceAdapter = FlowManager.getInstanceAdapter(modelClass);
        }
        return instanceAdapter;
    }

    public abstract TReturn convertToData(FlowCursor cursor);
}
