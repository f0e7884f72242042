// Stand-in for DBFlow 4's OperatorGroup, written for this app.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.Query;
import com.raizlabs.android.dbflow.sql.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Conditions joined by AND or OR, in parentheses unless made by nonGroupingClause().
 */
public class OperatorGroup implements SQLOperator, Query {

    private final List<SQLOperator> conditionsList = new ArrayList<>();

    /** The separator written before each condition; the first one is not written. */
    private final List<String> separators = new ArrayList<>();

    private boolean useParenthesis = true;

    public static OperatorGroup clause() {
        return new OperatorGroup();
    }

    public static OperatorGroup nonGroupingClause() {
        return new OperatorGroup().setUseParenthesis(false);
    }

    public OperatorGroup() {
    }

    private OperatorGroup setUseParenthesis(boolean useParenthesis) {
        this.useParenthesis = useParenthesis;
        return this;
    }

    private OperatorGroup operator(String operator, SQLOperator sqlOperator) {
        if (sqlOperator != null) {
            separators.add(operator);
            conditionsList.add(sqlOperator);
        }
        return this;
    }

    public OperatorGroup and(SQLOperator sqlOperator) {
        return operator("AND", sqlOperator);
    }

    public OperatorGroup or(SQLOperator sqlOperator) {
        return operator("OR", sqlOperator);
    }

    public OperatorGroup andAll(SQLOperator... sqlOperators) {
        for (SQLOperator sqlOperator : sqlOperators) {
            and(sqlOperator);
        }
        return this;
    }

    int size() {
        return conditionsList.size();
    }

    @Override
    public void appendConditionToQuery(QueryBuilder queryBuilder) {
        int size = conditionsList.size();
        if (useParenthesis && size > 0) {
            queryBuilder.append("(");
        }
        for (int i = 0; i < size; i++) {
            if (i > 0) {
                queryBuilder.appendSpace().append(separators.get(i)).appendSpace();
            }
            conditionsList.get(i).appendConditionToQuery(queryBuilder);
        }
        if (useParenthesis && size > 0) {
            queryBuilder.append(")");
        }
    }

    @Override
    public String getQuery() {
        QueryBuilder queryBuilder = new QueryBuilder();
        appendConditionToQuery(queryBuilder);
        return queryBuilder.getQuery();
    }

    @Override
    public String toString() {
        return getQuery();
    }
}
