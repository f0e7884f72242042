// Stand-in for DBFlow 4's OnTableChangedListener, written for this app.
package com.raizlabs.android.dbflow.runtime;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * Called when a row of a table, or the table as a whole, has changed.
 */
public interface OnTableChangedListener {

    void onTableChanged(Class<?> tableChanged, BaseModel.Action action);
}
