// Stand-in for DBFlow 4's SingleModelLoader, written for this app.
package com.raizlabs.android.dbflow.sql.queriable;

import com.raizlabs.android.dbflow.structure.database.FlowCursor;

/**
 * Loads the first row into a new model, or returns null when there is none.
 */
public class SingleModelLoader<TModel> extends ModelLoader<TModel, TModel> {

    public SingleModelLoader(Class<TModel> modelClass) {
        super(modelClass);
    }

    @Override
    public TModel convertToData(FlowCursor cursor) {
        TModel model = null;
        if (cursor.moveToFirst()) {
            model = getInstanceAdapter().newInstance();
            getInstanceAdapter().loadFromCursor(cursor, model);
        }
        return model;
    }
}
