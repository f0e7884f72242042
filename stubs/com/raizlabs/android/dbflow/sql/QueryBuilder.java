// Stand-in for DBFlow 4's QueryBuilder, written for this app.
package com.raizlabs.android.dbflow.sql;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Builds SQL text. Values appended with {@link #appendArg(Object)} become {@code ?} placeholders
 * whose values are kept in order for binding.
 */
public class QueryBuilder implements Query {

    private static final char QUOTE = '`';

    private static final Pattern QUOTE_PATTERN = Pattern.compile(QUOTE + ".*" + QUOTE);

    protected StringBuilder query = new StringBuilder();

    private final List<String> args = new ArrayList<>();

    public QueryBuilder() {
    }

    public QueryBuilder(Object object) {
        append(object);
    }

    public QueryBuilder append(Object object) {
        query.append(object);
        return this;
    }

    public QueryBuilder appendSpace() {
        return append(" ");
    }

    public QueryBuilder appendSQLiteType(SQLiteType sqLiteType) {
        return append(sqLiteType.name());
    }

    /**
     * Appends a {@code ?} placeholder and keeps the value, as SQLite text, for binding.
     */
    public QueryBuilder appendArg(Object value) {
        // DBFlow's QueryBuilder has no such method; its conditions write values into the SQL text
        // as literals. This stub binds them instead, so a Boolean becomes "1" or "0" and an enum
        // becomes its name.
        if (value instanceof Boolean) {
            args.add(((Boolean) value) ? "1" : "0");
        } else if (value instanceof Enum) {
            args.add(((Enum<?>) value).name());
        } else {
            args.add(String.valueOf(value));
        }
        return append("?");
    }

    public String[] getArgs() {
        return args.toArray(new String[0]);
    }

    @Override
    public String getQuery() {
        return query.toString();
    }

    @Override
    public String toString() {
        return getQuery();
    }

    public static String quote(String columnName) {
        return QUOTE + columnName.replace(".", "`.`") + QUOTE;
    }

    public static String quoteIfNeeded(String name) {
        if (name != null && !isQuoted(name)) {
            return quote(name);
        } else {
            return name;
        }
    }

    public static boolean isQuoted(String columnName) {
        return QUOTE_PATTERN.matcher(columnName).find();
    }

    public static String stripQuotes(String name) {
        String ret = name;
        if (ret != null && isQuoted(ret)) {
            ret = ret.replace("`", "");
        }
        return ret;
    }
}
