// Stand-in for DBFlow 4's Where, written for this app.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.Query;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The WHERE, GROUP BY, ORDER BY and LIMIT parts after a FROM.
 */
public class Where<TModel> extends BaseModelQueriable<TModel> {

    private final WhereBase<TModel> whereBase;

    /** The conditions, joined without parentheses. */
    private final OperatorGroup operatorGroup;

    private final List<String> groupByList = new ArrayList<>();

    private final List<String> orderByList = new ArrayList<>();

    private int limit = -1;

    public Where(WhereBase<TModel> whereBase, SQLOperator... conditions) {
        super(whereBase.getTable());
        this.whereBase = whereBase;
        operatorGroup = OperatorGroup.nonGroupingClause();
        operatorGroup.andAll(conditions);
    }

    public Where<TModel> and(SQLOperator condition) {
        operatorGroup.and(condition);
        return this;
    }

    public Where<TModel> or(SQLOperator condition) {
        operatorGroup.or(condition);
        return this;
    }

    public Where<TModel> groupBy(IProperty... properties) {
        for (IProperty property : properties) {
            groupByList.add(property.getNameAlias().getFullQuery());
        }
        return this;
    }

    public Where<TModel> orderBy(IProperty property, boolean ascending) {
        orderByList.add(property.getNameAlias().getFullQuery() + (ascending ? " ASC" : " DESC"));
        return this;
    }

    public Where<TModel> limit(int count) {
        this.limit = count;
        return this;
    }

    @Override
    public TModel querySingle() {
        limit(1);
        return super.querySingle();
    }

    @Override
    public BaseModel.Action getPrimaryAction() {
        return whereBase instanceof BaseQueriable
                ? ((BaseQueriable<?>) whereBase).getPrimaryAction() : BaseModel.Action.CHANGE;
    }

    @Override
    Query getStatementBase() {
        return whereBase.getQueryBuilderBase();
    }

    @Override
    void appendTo(QueryBuilder queryBuilder) {
        if (whereBase instanceof BaseQueriable) {
            ((BaseQueriable<?>) whereBase).appendTo(queryBuilder);
        } else {
            queryBuilder.append(whereBase.getQuery().trim());
        }
        if (operatorGroup.size() > 0) {
            queryBuilder.append(" WHERE ");
            operatorGroup.appendConditionToQuery(queryBuilder);
        }
        if (!groupByList.isEmpty()) {
            queryBuilder.append(" GROUP BY ").append(join(groupByList));
        }
        if (!orderByList.isEmpty()) {
            queryBuilder.append(" ORDER BY ").append(join(orderByList));
        }
        if (limit > -1) {
            queryBuilder.append(" LIMIT ").append(limit);
        }
    }

    private static String join(List<String> parts) {
        StringBuilder joined = new StringBuilder();
        for (String part : parts) {
            if (joined.length() > 0) {
                joined.append(",");
            }
            joined.append(part);
        }
        return joined.toString();
    }
}
