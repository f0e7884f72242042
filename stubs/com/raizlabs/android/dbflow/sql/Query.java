// Stand-in for DBFlow 4's Query, written for this app.
package com.raizlabs.android.dbflow.sql;

/**
 * Anything that renders itself as SQL text.
 */
public interface Query {

    String getQuery();
}
