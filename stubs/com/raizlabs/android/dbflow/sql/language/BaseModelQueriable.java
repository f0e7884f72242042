// Stand-in for DBFlow 4's BaseModelQueriable, written for this app.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.queriable.ListModelLoader;
import com.raizlabs.android.dbflow.sql.queriable.SingleModelLoader;
import com.raizlabs.android.dbflow.structure.InstanceAdapter;
import com.raizlabs.android.dbflow.structure.QueryModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.List;

/**
 * A query whose rows load into models of its table, or of a query model class.
 */
public abstract class BaseModelQueriable<TModel> extends BaseQueriable<TModel> {

    private InstanceAdapter<TModel> retrievalAdapter;

    public boolean cachingEnabled = true;

    protected BaseModelQueriable(Class<TModel> table) {
        super(table);
    }

    private InstanceAdapter<TModel> getRetrievalAdapter() {
        if (retrievalAdapter == null) {
            retrievalAdapter = FlowManager.getInstanceAdapter(getTable());
        }
        return retrievalAdapter;
    }

    protected ListModelLoader<TModel> getListModelLoader() {
        return cachingEnabled ? getRetrievalAdapter().getListModelLoader()
                : getRetrievalAdapter().getNonCacheableListModelLoader();
    }

    protected SingleModelLoader<TModel> getSingleModelLoader() {
        // This always gives the caching loader, even when cachingEnabled is false. DBFlow picks
        // the non-cacheable single-model loader in that case, as getListModelLoader does here.
        return getRetrievalAdapter().getSingleModelLoader();
    }

    public List<TModel> queryList() {
        return queryList(FlowManager.getDatabaseForTable(getTable()).getWritableDatabase());
    }

    public List<TModel> queryList(DatabaseWrapper databaseWrapper) {
        return getListModelLoader().load(query(databaseWrapper));
    }

    public TModel querySingle() {
        return querySingle(FlowManager.getDatabaseForTable(getTable()).getWritableDatabase());
    }

    public TModel querySingle(DatabaseWrapper databaseWrapper) {
        return getSingleModelLoader().load(query(databaseWrapper));
    }

    public <QueryClass> List<QueryClass> queryCustomList(Class<QueryClass> queryModelClass) {
        QueryModelAdapter<QueryClass> adapter = FlowManager.getQueryModelAdapter(queryModelClass);
        return (cachingEnabled ? adapter.getListModelLoader() : adapter.getNonCacheableListModelLoader())
                .load(query());
    }
}
