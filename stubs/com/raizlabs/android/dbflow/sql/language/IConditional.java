// Stand-in for DBFlow 4's IConditional, written for this app.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.Query;

/**
 * A column that can stand on the right-hand side of a condition.
 */
public interface IConditional extends Query {
}
