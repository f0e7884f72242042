/*
 * Builds DBFlow SELECT queries for a model class, with or without a WHERE clause, and runs them at
 * once on the calling thread, returning a single row or a list.
 */
package app.data.query;

import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.From;
import com.raizlabs.android.dbflow.sql.language.Operator;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.Where;

import java.util.List;

public class DataQuery {

    public <T> T findOne(Class<T> clazz) {
        return new From<>(new Select(), clazz).querySingle();
    }

    public <T> List<T> findAll(Class<T> clazz) {
        return new From<>(new Select(), clazz).queryList();
    }

    /**
     * Wraps condition.eq(id) in a WHERE clause; for id 5 it selects rows whose column equals 5 and
     * returns the first, or null if none match.
     */
    public <T, U> T findOneWhere(Class<T> tClass, Property<U> condition, U id) {
        Operator<U> operator = condition.eq(id);
        return new Where<>(
                new From<>(new Select(), tClass), operator
        ).querySingle();
    }

    public <T, U> List<T> findAllWhere(Class<T> tClass, Operator<U> condition) {
        return new Where<>(
                new From<>(new Select(), tClass), condition
        ).queryList();
    }
}
