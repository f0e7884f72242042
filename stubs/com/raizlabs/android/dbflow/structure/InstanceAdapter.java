// Stand-in for DBFlow 4's InstanceAdapter, written for this app.
package com.raizlabs.android.dbflow.structure;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;

/**
 * A retrieval adapter that can also create the models it fills.
 */
public abstract class InstanceAdapter<TModel> extends RetrievalAdapter<TModel> {

    public InstanceAdapter(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    public abstract TModel newInstance();
}
