// Stand-in for DBFlow 4's Join, written for this app.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.Query;
import com.raizlabs.android.dbflow.sql.QueryBuilder;

/**
 * A JOIN of a second table into a FROM, with an optional alias and ON conditions.
 */
public class Join<TModel, TFromModel> implements Query {

    /**
     * Renders "LEFT OUTER JOIN t" from LEFT_OUTER, plus ON conditions; on() returns the From.
     */
    public enum JoinType {
        LEFT_OUTER,
        INNER,
        CROSS,
        NATURAL
    }

    private final From<TFromModel> from;

    private final JoinType type;

    private NameAlias alias;

    private OperatorGroup onGroup;

    Join(From<TFromModel> from, Class<TModel> table, JoinType joinType) {
        this.from = from;
        this.type = joinType;
        alias = new NameAlias.Builder(FlowManager.getTableName(table)).build();
    }

    public Join<TModel, TFromModel> as(String alias) {
        this.alias = this.alias.newBuilder().as(alias).build();
        return this;
    }

    public From<TFromModel> on(SQLOperator... onConditions) {
        onGroup = OperatorGroup.nonGroupingClause();
        onGroup.andAll(onConditions);
        return from;
    }

    void appendTo(QueryBuilder queryBuilder) {
        queryBuilder.append(type.name().replace("_", " ")).append(" JOIN ").append(alias.getFullQuery());
        // DBFlow also renders USING when no ON is set; this stub has no USING.
        if (type != JoinType.NATURAL && onGroup != null) {
            queryBuilder.append(" ON ");
            onGroup.appendConditionToQuery(queryBuilder);
        }
    }

    @Override
    public String getQuery() {
        QueryBuilder queryBuilder = new QueryBuilder();
        appendTo(queryBuilder);
        return queryBuilder.getQuery();
    }
}
