// Stand-in for DBFlow 4's ModelNotifier, written for this app.
package com.raizlabs.android.dbflow.runtime;

import com.raizlabs.android.dbflow.structure.BaseModel;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

/**
 * Told of every write, so that it can tell whoever listens to the table.
 */
public interface ModelNotifier {

    <T> void notifyModelChanged(T model, ModelAdapter<T> adapter, BaseModel.Action action);

    <T> void notifyTableChanged(Class<T> table, BaseModel.Action action);
}
