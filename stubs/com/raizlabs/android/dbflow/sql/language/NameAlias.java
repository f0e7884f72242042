// Stand-in for DBFlow 4's NameAlias, written for this app.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.Query;
import com.raizlabs.android.dbflow.sql.QueryBuilder;

/**
 * A column or table name with an optional table prefix and an optional AS alias, quoted with
 * backticks where needed.
 */
public class NameAlias implements Query {

    private final String name;

    private final String aliasName;

    private final String tableName;

    private NameAlias(Builder builder) {
        name = builder.name;
        aliasName = builder.aliasName;
        tableName = builder.tableName;
    }

    public String name() {
        return QueryBuilder.quoteIfNeeded(name);
    }

    public String tableName() {
        return QueryBuilder.quoteIfNeeded(tableName);
    }

    public String getAliasName() {
        return QueryBuilder.quoteIfNeeded(aliasName);
    }

    /**
     * The name with its table prefix, without the alias.
     */
    public String getFullName() {
        return (isNotNullOrEmpty(tableName) ? (tableName() + ".") : "") + name();
    }

    /**
     * The alias if there is one, else the full name: the form a condition refers to.
     */
    @Override
    public String getQuery() {
        if (isNotNullOrEmpty(aliasName)) {
            return getAliasName();
        } else if (isNotNullOrEmpty(name)) {
            return getFullName();
        } else {
            return "";
        }
    }

    /**
     * The full name followed by AS and the alias: the form a column list or FROM clause uses.
     */
    public String getFullQuery() {
        String query = getFullName();
        if (isNotNullOrEmpty(aliasName)) {
            query += " AS " + getAliasName();
        }
        return query;
    }

    @Override
    public String toString() {
        return getFullQuery();
    }

    public Builder newBuilder() {
        return new Builder(name).as(aliasName).withTable(tableName);
    }

    private static boolean isNotNullOrEmpty(String value) {
        return value != null && value.length() > 0;
    }

    public static class Builder {

        private final String name;

        private String aliasName;

        private String tableName;

        public Builder(String name) {
            this.name = name;
        }

        public Builder as(String aliasName) {
            this.aliasName = aliasName;
            return this;
        }

        public Builder withTable(String tableName) {
            this.tableName = tableName;
            return this;
        }

        public NameAlias build() {
            return new NameAlias(this);
        }
    }
}
