// Stand-in for DBFlow 4's Operator, written for this app.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.converter.TypeConverter;
import com.raizlabs.android.dbflow.sql.Query;
import com.raizlabs.android.dbflow.sql.QueryBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One comparison of a column. A value is bound as a {@code ?} argument; another column or a
 * subquery is written into the text.
 */
public class Operator<T> implements SQLOperator {

    private final NameAlias nameAlias;

    private final TypeConverter typeConverter;

    private final boolean convertToDB;

    String operation = "";

    private Object value;

    private boolean isValueSet;

    public static <T> Operator<T> op(NameAlias column) {
        return new Operator<>(column, null, false);
    }

    public static <T> Operator<T> op(NameAlias alias, TypeConverter typeConverter, boolean convertToDB) {
        return new Operator<>(alias, typeConverter, convertToDB);
    }

    Operator(NameAlias nameAlias, TypeConverter typeConverter, boolean convertToDB) {
        this.nameAlias = nameAlias;
        this.typeConverter = typeConverter;
        this.convertToDB = convertToDB;
    }

    public Operator<T> is(T value) {
        operation = "=";
        return value(value);
    }

    public Operator<T> eq(T value) {
        return is(value);
    }

    public Operator<T> is(IConditional conditional) {
        operation = "=";
        return value(conditional);
    }

    public Operator<T> eq(IConditional conditional) {
        return is(conditional);
    }

    public Operator<T> like(String value) {
        operation = " LIKE ";
        return value(value);
    }

    public In<T> in(BaseModelQueriable firstBaseModelQueriable, BaseModelQueriable... baseModelQueriables) {
        return new In<>(this, firstBaseModelQueriable, (Object[]) baseModelQueriables);
    }

    public String columnName() {
        return nameAlias.getQuery();
    }

    private Operator<T> value(Object value) {
        this.value = value;
        isValueSet = true;
        return this;
    }

    @Override
    public void appendConditionToQuery(QueryBuilder queryBuilder) {
        queryBuilder.append(columnName()).append(operation);
        if (isValueSet) {
            appendValue(queryBuilder, value);
        }
    }

    @SuppressWarnings("unchecked")
    void appendValue(QueryBuilder queryBuilder, Object value) {
        if (convertToDB && typeConverter != null && value != null && !(value instanceof Query)) {
            value = typeConverter.getDBValue(value);
        }
        if (value == null) {
            queryBuilder.append("NULL");
        } else if (value instanceof BaseQueriable) {
            queryBuilder.append("(");
            ((BaseQueriable<?>) value).appendTo(queryBuilder);
            queryBuilder.append(")");
        } else if (value instanceof Query) {
            queryBuilder.append(((Query) value).getQuery());
        } else {
            // Each plain value becomes a bound ? argument here, unlike DBFlow, which writes the
            // value into the SQL text itself as a literal and escapes strings.
            queryBuilder.appendArg(value);
        }
    }

    /**
     * A column IN a list of values or subqueries.
     */
    public static class In<T> extends Operator<T> {

        private final List<Object> inArguments = new ArrayList<>();

        In(Operator<T> operator, Object firstArgument, Object... arguments) {
            super(operator.nameAlias, operator.typeConverter, operator.convertToDB);
            operation = " IN ";
            inArguments.add(firstArgument);
            Collections.addAll(inArguments, arguments);
        }

        @Override
        public void appendConditionToQuery(QueryBuilder queryBuilder) {
            queryBuilder.append(columnName()).append(operation).append("(");
            if (inArguments.size() == 1 && inArguments.get(0) instanceof BaseQueriable) {
                // a single subquery is the whole IN list
                ((BaseQueriable<?>) inArguments.get(0)).appendTo(queryBuilder);
            } else {
                for (int i = 0; i < inArguments.size(); i++) {
                    if (i > 0) {
                        queryBuilder.append(",");
                    }
                    appendValue(queryBuilder, inArguments.get(i));
                }
            }
            queryBuilder.append(")");
        }
    }
}
