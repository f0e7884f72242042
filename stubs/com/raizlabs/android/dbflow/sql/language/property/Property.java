// Stand-in for DBFlow 4's Property, written for this app.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.language.BaseModelQueriable;
import com.raizlabs.android.dbflow.sql.language.IConditional;
import com.raizlabs.android.dbflow.sql.language.NameAlias;
import com.raizlabs.android.dbflow.sql.language.Operator;

/**
 * A typed column of a table, from which conditions are made.
 */
public class Property<T> implements IProperty<Property<T>>, IConditional {

    final Class<?> table;

    protected NameAlias nameAlias;

    public Property(Class<?> table, NameAlias nameAlias) {
        this.table = table;
        this.nameAlias = nameAlias;
    }

    public Property(Class<?> table, String columnName) {
        this.table = table;
        if (columnName != null) {
            nameAlias = new NameAlias.Builder(columnName).build();
        }
    }

    @Override
    public NameAlias getNameAlias() {
        return nameAlias;
    }

    @Override
    public Class<?> getTable() {
        return table;
    }

    @Override
    public String getQuery() {
        return getNameAlias().getQuery();
    }

    @Override
    public String toString() {
        return getNameAlias().toString();
    }

    @Override
    public Property<T> as(String aliasName) {
        return new Property<>(table, getNameAlias().newBuilder().as(aliasName).build());
    }

    @Override
    public Property<T> withTable(NameAlias tableNameAlias) {
        return new Property<>(table, getNameAlias().newBuilder().withTable(tableNameAlias.getQuery()).build());
    }

    public Operator<T> eq(T value) {
        return getCondition().eq(value);
    }

    public Operator<T> eq(IConditional conditional) {
        return getCondition().eq(conditional);
    }

    public Operator<T> like(String value) {
        return getCondition().like(value);
    }

    public Operator.In<T> in(BaseModelQueriable firstBaseModelQueriable, BaseModelQueriable... baseModelQueriables) {
        return getCondition().in(firstBaseModelQueriable, baseModelQueriables);
    }

    public Operator<T> getCondition() {
        return Operator.op(getNameAlias());
    }
}
