// Stand-in for DBFlow 4's ModelSaver, written for this app.
package com.raizlabs.android.dbflow.sql.saveable;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.BaseModel;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

/**
 * Writes single models through the insert, update and delete statements of their adapter, and
 * tells the table's listeners of each write that changed a row.
 */
public class ModelSaver<TModel> {

    public static final int INSERT_FAILED = -1;

    private ModelAdapter<TModel> modelAdapter;

    public void setModelAdapter(ModelAdapter<TModel> modelAdapter) {
        this.modelAdapter = modelAdapter;
    }

    public ModelAdapter<TModel> getModelAdapter() {
        return modelAdapter;
    }

    /**
     * Updates the row if one with the model's primary key exists, else inserts it.
     */
    public synchronized boolean save(TModel model) {
        return save(model, getWritableDatabase(), modelAdapter.getInsertStatement(), modelAdapter.getUpdateStatement());
    }

    public synchronized boolean save(TModel model, DatabaseWrapper wrapper) {
        DatabaseStatement insertStatement = modelAdapter.getInsertStatement(wrapper);
        DatabaseStatement updateStatement = modelAdapter.getUpdateStatement(wrapper);
        try {
            return save(model, wrapper, insertStatement, updateStatement);
        } finally {
            insertStatement.close();
            updateStatement.close();
        }
    }

    public synchronized boolean save(TModel model, DatabaseWrapper wrapper,
                                     DatabaseStatement insertStatement, DatabaseStatement updateStatement) {
        boolean exists = modelAdapter.exists(model, wrapper);
        if (exists) {
            exists = update(model, wrapper, updateStatement);
        }
        if (!exists) {
            exists = insert(model, insertStatement, wrapper) > INSERT_FAILED;
        }
        if (exists) {
            notifyModelChanged(model, BaseModel.Action.SAVE);
        }
        return exists;
    }

    public synchronized boolean update(TModel model) {
        return update(model, getWritableDatabase(), modelAdapter.getUpdateStatement());
    }

    public synchronized boolean update(TModel model, DatabaseWrapper wrapper) {
        DatabaseStatement updateStatement = modelAdapter.getUpdateStatement(wrapper);
        try {
            return update(model, wrapper, updateStatement);
        } finally {
            updateStatement.close();
        }
    }

    public synchronized boolean update(TModel model, DatabaseWrapper wrapper, DatabaseStatement databaseStatement) {
        modelAdapter.saveForeignKeys(model, wrapper);
        modelAdapter.bindToUpdateStatement(databaseStatement, model);
        boolean successful = databaseStatement.executeUpdateDelete() != 0;
        if (successful) {
            notifyModelChanged(model, BaseModel.Action.UPDATE);
        }
        return successful;
    }

    public synchronized long insert(TModel model) {
        return insert(model, modelAdapter.getInsertStatement(), getWritableDatabase());
    }

    public synchronized long insert(TModel model, DatabaseWrapper wrapper) {
        DatabaseStatement insertStatement = modelAdapter.getInsertStatement(wrapper);
        try {
            return insert(model, insertStatement, wrapper);
        } finally {
            insertStatement.close();
        }
    }

    public synchronized long insert(TModel model, DatabaseStatement insertStatement, DatabaseWrapper wrapper) {
        modelAdapter.saveForeignKeys(model, wrapper);
        modelAdapter.bindToInsertStatement(insertStatement, model);
        long id = insertStatement.executeInsert();
        // After a successful insert, DBFlow also writes the new row id into the model's
        // auto-increment field through the adapter. This stub only notifies the listeners, so the
        // model keeps the id it had before the insert.
        if (id > INSERT_FAILED) {
            notifyModelChanged(model, BaseModel.Action.INSERT);
        }
        return id;
    }

    public synchronized boolean delete(TModel model) {
        return delete(model, modelAdapter.getDeleteStatement(), getWritableDatabase());
    }

    public synchronized boolean delete(TModel model, DatabaseWrapper wrapper) {
        DatabaseStatement deleteStatement = modelAdapter.getDeleteStatement(wrapper);
        try {
            return delete(model, deleteStatement, wrapper);
        } finally {
            deleteStatement.close();
        }
    }

    public synchronized boolean delete(TModel model, DatabaseStatement deleteStatement, DatabaseWrapper wrapper) {
        modelAdapter.deleteForeignKeys(model, wrapper);
        modelAdapter.bindToDeleteStatement(deleteStatement, model);
        boolean success = deleteStatement.executeUpdateDelete() != 0;
        if (success) {
            notifyModelChanged(model, BaseModel.Action.DELETE);
        }
        // After a delete, DBFlow also resets the model's auto-increment field to 0 through the
        // adapter. This stub leaves that field unchanged.
        return success;
    }

    protected DatabaseWrapper getWritableDatabase() {
        return FlowManager.getDatabaseForTable(modelAdapter.getModelClass()).getWritableDatabase();
    }

    private void notifyModelChanged(TModel model, BaseModel.Action action) {
        FlowManager.getModelNotifierForTable(modelAdapter.getModelClass()).notifyModelChanged(model, modelAdapter, action);
    }
}
