// Stand-in for DBFlow 4's BaseTransformable, written for this app.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

import java.util.List;

/**
 * A FROM part that a WHERE, ORDER BY or GROUP BY can be added to.
 */
public abstract class BaseTransformable<TModel> extends BaseModelQueriable<TModel> implements WhereBase<TModel> {

    protected BaseTransformable(Class<TModel> table) {
        super(table);
    }

    public Where<TModel> where(SQLOperator... conditions) {
        return new Where<>(this, conditions);
    }

    public Where<TModel> orderBy(IProperty property, boolean ascending) {
        return where().orderBy(property, ascending);
    }

    @Override
    public List<TModel> queryList() {
        return where().queryList();
    }

    @Override
    public TModel querySingle() {
        return where().querySingle();
    }
}
