// Stand-in for DBFlow 4's WrapperProperty, written for this app.
package com.raizlabs.android.dbflow.sql.language.property;

/**
 * A column stored as T and read as V without a converter.
 */
public class WrapperProperty<T, V> extends Property<V> {

    public WrapperProperty(Class<?> table, String columnName) {
        super(table, columnName);
    }
}
