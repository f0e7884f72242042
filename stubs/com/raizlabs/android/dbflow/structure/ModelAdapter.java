// Stand-in for DBFlow 4's ModelAdapter, written for this app.
package com.raizlabs.android.dbflow.structure;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.Collection;

/**
 * Adapter of a table: its SQL, its statement bindings and its writes. The generated *_Table
 * classes fill in the abstract members.
 */
public abstract class ModelAdapter<TModel> extends InstanceAdapter<TModel> {

    private DatabaseStatement insertStatement;

    private DatabaseStatement updateStatement;

    private DatabaseStatement deleteStatement;

    private ModelSaver<TModel> modelSaver;

    public ModelAdapter(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    private DatabaseWrapper getWritableDatabase() {
        return FlowManager.getDatabaseForTable(getModelClass()).getWritableDatabase();
    }

    /**
     * The insert statement kept open on the table's database until closeInsertStatement().
     */
    public DatabaseStatement getInsertStatement() {
        if (insertStatement == null) {
            insertStatement = getInsertStatement(getWritableDatabase());
        }
        return insertStatement;
    }

    public DatabaseStatement getUpdateStatement() {
        if (updateStatement == null) {
            updateStatement = getUpdateStatement(getWritableDatabase());
        }
        return updateStatement;
    }

    public DatabaseStatement getDeleteStatement() {
        if (deleteStatement == null) {
            deleteStatement = getDeleteStatement(getWritableDatabase());
        }
        return deleteStatement;
    }

    public DatabaseStatement getInsertStatement(DatabaseWrapper databaseWrapper) {
        return databaseWrapper.compileStatement(getInsertStatementQuery());
    }

    public DatabaseStatement getUpdateStatement(DatabaseWrapper databaseWrapper) {
        return databaseWrapper.compileStatement(getUpdateStatementQuery());
    }

    public DatabaseStatement getDeleteStatement(DatabaseWrapper databaseWrapper) {
        return databaseWrapper.compileStatement(getDeleteStatementQuery());
    }

    public void closeInsertStatement() {
        if (insertStatement != null) {
            insertStatement.close();
            insertStatement = null;
        }
    }

    public void closeUpdateStatement() {
        if (updateStatement != null) {
            updateStatement.close();
            updateStatement = null;
        }
    }

    public void closeDeleteStatement() {
        if (deleteStatement != null) {
            deleteStatement.close();
            deleteStatement = null;
        }
    }

    /**
     * Nothing to close: the insert statement is the only one compiled from
     * getCompiledStatementQuery(), and closeInsertStatement() closes it.
     */
    public void closeCompiledStatement() {
    }

    public boolean save(TModel model) {
        return getModelSaver().save(model);
    }

    public boolean save(TModel model, DatabaseWrapper databaseWrapper) {
        return getModelSaver().save(model, databaseWrapper);
    }

    public void saveAll(Collection<TModel> models) {
        saveAll(models, getWritableDatabase());
    }

    public void saveAll(Collection<TModel> models, DatabaseWrapper databaseWrapper) {
        if (models.isEmpty()) {
            return;
        }
        DatabaseStatement insertStatement = getInsertStatement(databaseWrapper);
        DatabaseStatement updateStatement = getUpdateStatement(databaseWrapper);
        try {
            for (TModel model : models) {
                getModelSaver().save(model, databaseWrapper, insertStatement, updateStatement);
            }
        } finally {
            insertStatement.close();
            updateStatement.close();
        }
    }

    public long insert(TModel model) {
        return getModelSaver().insert(model);
    }

    public long insert(TModel model, DatabaseWrapper databaseWrapper) {
        return getModelSaver().insert(model, databaseWrapper);
    }

    public void insertAll(Collection<TModel> models) {
        insertAll(models, getWritableDatabase());
    }

    public void insertAll(Collection<TModel> models, DatabaseWrapper databaseWrapper) {
        if (models.isEmpty()) {
            return;
        }
        DatabaseStatement insertStatement = getInsertStatement(databaseWrapper);
        try {
            for (TModel model : models) {
                getModelSaver().insert(model, insertStatement, databaseWrapper);
            }
        } finally {
            insertStatement.close();
        }
    }

    public boolean update(TModel model) {
        return getModelSaver().update(model);
    }

    public boolean update(TModel model, DatabaseWrapper databaseWrapper) {
        return getModelSaver().update(model, databaseWrapper);
    }

    public void updateAll(Collection<TModel> models) {
        updateAll(models, getWritableDatabase());
    }

    public void updateAll(Collection<TModel> models, DatabaseWrapper databaseWrapper) {
        if (models.isEmpty()) {
            return;
        }
        DatabaseStatement updateStatement = getUpdateStatement(databaseWrapper);
        try {
            for (TModel model : models) {
                getModelSaver().update(model, databaseWrapper, updateStatement);
            }
        } finally {
            updateStatement.close();
        }
    }

    public boolean delete(TModel model) {
        return getModelSaver().delete(model);
    }

    public boolean delete(TModel model, DatabaseWrapper databaseWrapper) {
        return getModelSaver().delete(model, databaseWrapper);
    }

    public void deleteAll(Collection<TModel> models) {
        deleteAll(models, getWritableDatabase());
    }

    public void deleteAll(Collection<TModel> models, DatabaseWrapper databaseWrapper) {
        if (models.isEmpty()) {
            return;
        }
        DatabaseStatement deleteStatement = getDeleteStatement(databaseWrapper);
        try {
            for (TModel model : models) {
                getModelSaver().delete(model, deleteStatement, databaseWrapper);
            }
        } finally {
            deleteStatement.close();
        }
    }

    /**
     * Saves the models this one refers to, before this one is written.
     */
    public void saveForeignKeys(TModel model, DatabaseWrapper wrapper) {
    }

    /**
     * Deletes the models this one refers to, before this one is deleted.
     */
    public void deleteForeignKeys(TModel model, DatabaseWrapper wrapper) {
    }

    public ModelSaver<TModel> getModelSaver() {
        if (modelSaver == null) {
            // Always the plain ModelSaver; DBFlow's constructor first takes a custom saver from
            // the table's config, which this stub never reads.
            modelSaver = new ModelSaver<>();
            modelSaver.setModelAdapter(this);
        }
        return modelSaver;
    }

    public void bindToInsertStatement(DatabaseStatement sqLiteStatement, TModel model) {
        bindToInsertStatement(sqLiteStatement, model, 0);
    }

    public abstract void bindToInsertStatement(DatabaseStatement sqLiteStatement, TModel model, int start);

    public abstract void bindToInsertValues(ContentValues contentValues, TModel model);

    public abstract void bindToUpdateStatement(DatabaseStatement updateStatement, TModel model);

    public abstract void bindToDeleteStatement(DatabaseStatement deleteStatement, TModel model);

    public abstract String getTableName();

    public abstract IProperty[] getAllColumnProperties();

    public abstract Property getProperty(String columnName);

    public abstract String getCreationQuery();

    protected String getInsertStatementQuery() {
        return getCompiledStatementQuery();
    }

    protected abstract String getCompiledStatementQuery();

    protected abstract String getUpdateStatementQuery();

    protected abstract String getDeleteStatementQuery();
}
