// Stand-in for DBFlow 4's ContentResolverNotifier, written for this app.
package com.raizlabs.android.dbflow.runtime;

import com.raizlabs.android.dbflow.structure.BaseModel;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

/**
 * Tells the FlowContentObservers of its authority of each change. The notice is handed to them
 * directly, in this process and on the writing thread.
 */
public class ContentResolverNotifier implements ModelNotifier {

    private final String authority;

    public ContentResolverNotifier(String authority) {
        this.authority = authority;
    }

    @Override
    public <T> void notifyModelChanged(T model, ModelAdapter<T> adapter, BaseModel.Action action) {
        FlowContentObserver.notifyChange(authority, adapter.getModelClass(), action);
    }

    @Override
    public <T> void notifyTableChanged(Class<T> table, BaseModel.Action action) {
        FlowContentObserver.notifyChange(authority, table, action);
    }
}
