// Stand-in for DBFlow 4's IProperty, written for this app.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.Query;
import com.raizlabs.android.dbflow.sql.language.NameAlias;

/**
 * A column of a table.
 */
public interface IProperty<P extends IProperty> extends Query {

    P as(String aliasName);

    P withTable(NameAlias tableNameAlias);

    NameAlias getNameAlias();

    Class<?> getTable();
}
