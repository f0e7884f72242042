// Stand-in for DBFlow 4's SQLOperator, written for this app.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.QueryBuilder;

/**
 * A condition of a WHERE or ON clause.
 */
public interface SQLOperator {

    /**
     * Appends the condition, its values as bound arguments.
     */
    void appendConditionToQuery(QueryBuilder queryBuilder);
}
