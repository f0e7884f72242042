// Stand-in for DBFlow 4's DatabaseDefinition, written for this app.
package com.raizlabs.android.dbflow.config;

import com.raizlabs.android.dbflow.runtime.ContentResolverNotifier;
import com.raizlabs.android.dbflow.runtime.ModelNotifier;
import com.raizlabs.android.dbflow.sql.migration.Migration;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.QueryModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowSQLiteOpenHelper;
import com.raizlabs.android.dbflow.structure.database.OpenHelper;
import com.raizlabs.android.dbflow.structure.database.transaction.BaseTransactionManager;
import com.raizlabs.android.dbflow.structure.database.transaction.DefaultTransactionManager;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One database: its tables' adapters, its migrations and its open file. The generated subclass
 * names the database and registers the adapters.
 */
public abstract class DatabaseDefinition {

    /**
     * Keeps model and query adapters but no model view adapters, and offers no backup or async
     * transactions, which DBFlow's definition has.
     */
    protected final Map<Integer, List<Migration>> migrationMap = new HashMap<>();

    private final Map<Class<?>, ModelAdapter> modelAdapters = new LinkedHashMap<>();

    private final Map<Class<?>, QueryModelAdapter> queryModelAdapterMap = new LinkedHashMap<>();

    private OpenHelper openHelper;

    /** Set while the database file is closed and deleted. */
    private boolean isResetting = false;

    private BaseTransactionManager transactionManager;

    private DatabaseConfig databaseConfig;

    private ModelNotifier modelNotifier;

    public DatabaseDefinition() {
        applyDatabaseConfig(FlowManager.getConfig().getConfigForDatabase(getAssociatedDatabaseClassFile()));
    }

    void applyDatabaseConfig(DatabaseConfig databaseConfig) {
        this.databaseConfig = databaseConfig;
        // Always the default manager, while DBFlow uses a transaction manager creator from the
        // config when one is set.
        transactionManager = new DefaultTransactionManager(this);
    }

    protected <T> void addModelAdapter(ModelAdapter<T> modelAdapter, DatabaseHolder holder) {
        holder.putDatabaseForTable(modelAdapter.getModelClass(), this);
        modelAdapters.put(modelAdapter.getModelClass(), modelAdapter);
    }

    protected <T> void addQueryModelAdapter(QueryModelAdapter<T> queryModelAdapter, DatabaseHolder holder) {
        holder.putDatabaseForTable(queryModelAdapter.getModelClass(), this);
        queryModelAdapterMap.put(queryModelAdapter.getModelClass(), queryModelAdapter);
    }

    public Map<Integer, List<Migration>> getMigrations() {
        return migrationMap;
    }

    public List<ModelAdapter> getModelAdapters() {
        return new ArrayList<>(modelAdapters.values());
    }

    @SuppressWarnings("unchecked")
    public <T> ModelAdapter<T> getModelAdapterForTable(Class<T> table) {
        return modelAdapters.get(table);
    }

    @SuppressWarnings("unchecked")
    public <T> QueryModelAdapter<T> getQueryModelAdapterForQueryClass(Class<T> queryModel) {
        return queryModelAdapterMap.get(queryModel);
    }

    public ModelNotifier getModelNotifier() {
        if (modelNotifier == null) {
            if (databaseConfig == null || databaseConfig.modelNotifier() == null) {
                modelNotifier = new ContentResolverNotifier(FlowManager.DEFAULT_AUTHORITY);
            } else {
                modelNotifier = databaseConfig.modelNotifier();
            }
        }
        return modelNotifier;
    }

    public BaseTransactionManager getTransactionManager() {
        return transactionManager;
    }

    public synchronized OpenHelper getHelper() {
        if (openHelper == null) {
            // Always this helper, while DBFlow can build the helper from a creator set in the
            // config.
            openHelper = new FlowSQLiteOpenHelper(this);
        }
        return openHelper;
    }

    /**
     * Opens the database file, creating or upgrading it first if needed.
     */
    public DatabaseWrapper getWritableDatabase() {
        return getHelper().getDatabase();
    }

    /**
     * Runs the transaction on the writable database, on the calling thread; it is committed
     * unless it throws.
     */
    public void executeTransaction(ITransaction transaction) {
        DatabaseWrapper database = getWritableDatabase();
        try {
            database.beginTransaction();
            transaction.execute(database);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public abstract Class<?> getAssociatedDatabaseClassFile();

    public abstract String getDatabaseName();

    public abstract int getDatabaseVersion();

    public abstract boolean isForeignKeysSupported();

    public String getDatabaseFileName() {
        return getDatabaseName() + getDatabaseExtensionName();
    }

    public String getDatabaseExtensionName() {
        // Always .db, while DBFlow takes the extension from the database config when there is one.
        return ".db";
    }

    /**
     * Deletes the database file and opens a new, empty one with the current config.
     */
    public void reset() {
        reset(databaseConfig);
    }

    public void reset(DatabaseConfig databaseConfig) {
        if (!isResetting) {
            destroy();
            applyDatabaseConfig(databaseConfig);
            getHelper().getDatabase();
        }
    }

    /**
     * Closes the database and deletes its file.
     */
    public void destroy() {
        if (!isResetting) {
            isResetting = true;
            close();
            FlowManager.getContext().deleteDatabase(getDatabaseFileName());
            openHelper = null;
            isResetting = false;
        }
    }

    /**
     * Stops the transaction queue, closes every adapter's statements and closes the database.
     */
    public void close() {
        getTransactionManager().stopQueue();
        for (ModelAdapter modelAdapter : modelAdapters.values()) {
            modelAdapter.closeInsertStatement();
            modelAdapter.closeCompiledStatement();
            modelAdapter.closeDeleteStatement();
            modelAdapter.closeUpdateStatement();
        }
        getHelper().closeDB();
    }
}
