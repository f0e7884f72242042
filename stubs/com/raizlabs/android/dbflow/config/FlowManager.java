// Stand-in for DBFlow 4's FlowManager, written for this app.
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import com.raizlabs.android.dbflow.runtime.ModelNotifier;
import com.raizlabs.android.dbflow.structure.InstanceAdapter;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.QueryModelAdapter;

import java.util.HashSet;
import java.util.Set;

/**
 * Holds the config and the loaded database holders, and finds the database and adapters of a
 * class.
 */
public class FlowManager {

    /**
     * Offers no type converter or model view adapter lookups, unlike DBFlow's manager.
     */
    public static final String DEFAULT_AUTHORITY = "com.dbflow.authority";

    private static final String DEFAULT_DATABASE_HOLDER_NAME = "GeneratedDatabaseHolder";

    private static final String DEFAULT_DATABASE_HOLDER_PACKAGE_NAME = FlowManager.class.getPackage().getName();

    private static final String DEFAULT_DATABASE_HOLDER_CLASSNAME =
            DEFAULT_DATABASE_HOLDER_PACKAGE_NAME + "." + DEFAULT_DATABASE_HOLDER_NAME;

    private static FlowConfig config;

    private static GlobalDatabaseHolder globalDatabaseHolder = new GlobalDatabaseHolder();

    private static final Set<Class<? extends DatabaseHolder>> loadedModules = new HashSet<>();

    /**
     * The holders of every loaded module, merged.
     */
    private static class GlobalDatabaseHolder extends DatabaseHolder {

        private boolean initialized = false;

        /**
         * Unlike DBFlow, merges no type converters.
         */
        public void add(DatabaseHolder holder) {
            databaseDefinitionMap.putAll(holder.databaseDefinitionMap);
            databaseNameMap.putAll(holder.databaseNameMap);
            databaseClassLookupMap.putAll(holder.databaseClassLookupMap);
            initialized = true;
        }

        public boolean isInitialized() {
            return initialized;
        }
    }

    public static class ModuleNotFoundException extends RuntimeException {

        public ModuleNotFoundException(String detailMessage, Throwable throwable) {
            super(detailMessage, throwable);
        }
    }

    /**
     * The table name of a model class, quoted with backticks.
     */
    public static String getTableName(Class<?> table) {
        // Unlike DBFlow, there is no fallback to a model view's name, so a class without a model
        // adapter throws.
        ModelAdapter modelAdapter = getModelAdapterOrNull(table);
        if (modelAdapter == null) {
            throwCannotFindAdapter("ModelAdapter", table);
        }
        return modelAdapter.getTableName();
    }

    public static DatabaseDefinition getDatabaseForTable(Class<?> table) {
        checkDatabaseHolder();
        DatabaseDefinition databaseDefinition = globalDatabaseHolder.getDatabaseForTable(table);
        if (databaseDefinition == null) {
            throw new IllegalStateException("Model object: " + table.getName()
                    + " is not registered with a Database. Did you forget an annotation?");
        }
        return databaseDefinition;
    }

    public static DatabaseDefinition getDatabase(Class<?> databaseClass) {
        checkDatabaseHolder();
        DatabaseDefinition databaseDefinition = globalDatabaseHolder.getDatabase(databaseClass);
        if (databaseDefinition == null) {
            throw new IllegalStateException("Database: " + databaseClass.getName()
                    + " is not a registered Database. Did you forget the @Database annotation?");
        }
        return databaseDefinition;
    }

    public static FlowConfig getConfig() {
        if (config == null) {
            throw new IllegalStateException("Configuration is not initialized. "
                    + "Please call init(FlowConfig) in your application class.");
        }
        return config;
    }

    public static Context getContext() {
        return getConfig().getContext();
    }

    /**
     * Loads the generated database holder and the config's holders, and opens the databases if
     * the config asks for it.
     */
    @SuppressWarnings("unchecked")
    public static void init(FlowConfig flowConfig) {
        FlowManager.config = flowConfig;
        try {
            Class<? extends DatabaseHolder> defaultHolderClass =
                    (Class<? extends DatabaseHolder>) Class.forName(DEFAULT_DATABASE_HOLDER_CLASSNAME);
            loadDatabaseHolder(defaultHolderClass);
        } catch (ModuleNotFoundException e) {
            FlowLog.log(FlowLog.Level.W, e.getMessage());
        } catch (ClassNotFoundException e) {
            FlowLog.log(FlowLog.Level.W, "Could not find the default GeneratedDatabaseHolder");
        }
        for (Class<? extends DatabaseHolder> holder : flowConfig.databaseHolders()) {
            loadDatabaseHolder(holder);
        }
        if (flowConfig.openDatabasesOnInit()) {
            for (DatabaseDefinition databaseDefinition : globalDatabaseHolder.getDatabaseDefinitions()) {
                databaseDefinition.getWritableDatabase();
            }
        }
    }

    protected static void loadDatabaseHolder(Class<? extends DatabaseHolder> holderClass) {
        if (loadedModules.contains(holderClass)) {
            return;
        }
        try {
            DatabaseHolder dbHolder = holderClass.newInstance();
            globalDatabaseHolder.add(dbHolder);
            loadedModules.add(holderClass);
        } catch (Throwable e) {
            throw new ModuleNotFoundException("Cannot load " + holderClass, e);
        }
    }

    /**
     * Closes every database, deletes its file and forgets the config and the loaded holders, so
     * that init can start afresh (for instance between tests).
     */
    public static synchronized void destroy() {
        for (DatabaseDefinition databaseDefinition : globalDatabaseHolder.getDatabaseDefinitions()) {
            databaseDefinition.destroy();
        }
        config = null;
        globalDatabaseHolder = new GlobalDatabaseHolder();
        loadedModules.clear();
    }

    /**
     * The model adapter, or else the query model adapter, of a class.
     */
    public static <TModel> InstanceAdapter<TModel> getInstanceAdapter(Class<TModel> modelClass) {
        InstanceAdapter<TModel> internalAdapter = getModelAdapterOrNull(modelClass);
        if (internalAdapter == null) {
            // DBFlow tries a model view adapter before the query model adapter, and this manager
            // has none.
            internalAdapter = getQueryModelAdapterOrNull(modelClass);
            if (internalAdapter == null) {
                throwCannotFindAdapter("InstanceAdapter", modelClass);
            }
        }
        return internalAdapter;
    }

    public static <TModel> ModelAdapter<TModel> getModelAdapter(Class<TModel> modelClass) {
        ModelAdapter<TModel> modelAdapter = getModelAdapterOrNull(modelClass);
        if (modelAdapter == null) {
            throwCannotFindAdapter("ModelAdapter", modelClass);
        }
        return modelAdapter;
    }

    public static <TQueryModel> QueryModelAdapter<TQueryModel> getQueryModelAdapter(Class<TQueryModel> queryModelClass) {
        QueryModelAdapter<TQueryModel> queryModelAdapter = getQueryModelAdapterOrNull(queryModelClass);
        if (queryModelAdapter == null) {
            throwCannotFindAdapter("QueryModelAdapter", queryModelClass);
        }
        return queryModelAdapter;
    }

    public static ModelNotifier getModelNotifierForTable(Class<?> table) {
        return getDatabaseForTable(table).getModelNotifier();
    }

    private static <T> ModelAdapter<T> getModelAdapterOrNull(Class<T> modelClass) {
        return getDatabaseForTable(modelClass).getModelAdapterForTable(modelClass);
    }

    private static <T> QueryModelAdapter<T> getQueryModelAdapterOrNull(Class<T> queryModelClass) {
        return getDatabaseForTable(queryModelClass).getQueryModelAdapterForQueryClass(queryModelClass);
    }

    private static void checkDatabaseHolder() {
        if (!globalDatabaseHolder.isInitialized()) {
            throw new IllegalStateException("The global database holder is not initialized. "
                    + "Ensure you call FlowManager.init() before accessing the database.");
        }
    }

    private static void throwCannotFindAdapter(String type, Class<?> clazz) {
        throw new IllegalStateException("Cannot find " + type + " for " + clazz
                + ". Ensure the class is annotated with proper annotation.");
    }
}
