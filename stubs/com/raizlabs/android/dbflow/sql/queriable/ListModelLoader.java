// Stand-in for DBFlow 4's ListModelLoader, written for this app.
package com.raizlabs.android.dbflow.sql.queriable;

import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads every row into a new model.
 */
public class ListModelLoader<TModel> extends ModelLoader<TModel, List<TModel>> {

    public ListModelLoader(Class<TModel> modelClass) {
        super(modelClass);
    }

    @Override
    public List<TModel> load(FlowCursor cursor) {
        List<TModel> data = super.load(cursor);
        return data != null ? data : new ArrayList<TModel>();
    }

    @Override
    public List<TModel> convertToData(FlowCursor cursor) {
        List<TModel> data = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                TModel model = getInstanceAdapter().newInstance();
                getInstanceAdapter().loadFromCursor(cursor, model);
                data.add(model);
            } while (cursor.moveToNext());
        }
        return data;
    }
}
