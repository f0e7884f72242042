// Stand-in for DBFlow 4's From, written for this app.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.Query;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The FROM part of a SELECT or DELETE, with an optional table alias and joins.
 */
public class From<TModel> extends BaseTransformable<TModel> {

    /**
     * Renders the SELECT or DELETE prefix, FROM and the table alias, then its joins for a SELECT
     * only; DELETE reports a DELETE action, else CHANGE.
     */
    private final Query queryBase;

    private NameAlias tableAlias;

    private final List<Join> joins = new ArrayList<>();

    public From(Query querybase, Class<TModel> table) {
        super(table);
        this.queryBase = querybase;
    }

    private NameAlias getTableAlias() {
        if (tableAlias == null) {
            tableAlias = new NameAlias.Builder(FlowManager.getTableName(getTable())).build();
        }
        return tableAlias;
    }

    public From<TModel> as(String alias) {
        tableAlias = getTableAlias().newBuilder().as(alias).build();
        return this;
    }

    public <TJoin> Join<TJoin, TModel> join(Class<TJoin> table, Join.JoinType joinType) {
        Join<TJoin, TModel> join = new Join<>(this, table, joinType);
        joins.add(join);
        return join;
    }

    @Override
    public Query getQueryBuilderBase() {
        return queryBase;
    }

    @Override
    Query getStatementBase() {
        return queryBase;
    }

    @Override
    public BaseModel.Action getPrimaryAction() {
        return queryBase instanceof Delete ? BaseModel.Action.DELETE : BaseModel.Action.CHANGE;
    }

    @Override
    void appendTo(QueryBuilder queryBuilder) {
        queryBuilder.append(queryBase.getQuery()).append("FROM ").append(getTableAlias().getFullQuery());
        if (queryBase instanceof Select) {
            for (Join join : joins) {
                queryBuilder.appendSpace();
                join.appendTo(queryBuilder);
            }
        }
    }
}
