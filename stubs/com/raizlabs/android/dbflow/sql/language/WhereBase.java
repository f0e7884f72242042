// Stand-in for DBFlow 4's WhereBase, written for this app.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.Query;

/**
 * What a WHERE clause can follow.
 */
public interface WhereBase<TModel> extends Query {

    Class<TModel> getTable();

    Query getQueryBuilderBase();
}
