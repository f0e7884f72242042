package app.data.query;

import d.n.a.a.f.a.a.b_2;
import d.n.a.a.f.a.g_2;
import d.n.a.a.f.a.o_2;
import d.n.a.a.f.a.s_2;
import d.n.a.a.f.a.u;

import java.util.List;

/**
 * Holds no state; every method builds a new query object on each call.
 */
public class DataQuery {

    public <T> T findOne(Class<T> clazz) {
        return new g_2<>(new s_2(), clazz).h();
    }

    public <T> List<T> findAll(Class<T> clazz) {
        return new g_2<>(new s_2(), clazz).g();
    }

    public <T, U> T findOneWhere(Class<T> tClass, b_2<U> condition, U id) {
        o_2<U> operator = condition.c();
        operator.a(id);
        return new u<>(
                new g_2<>(new s_2(), tClass), operator
        ).h();
    }

    /**
     * condition is used as given; no value is applied here, unlike findOneWhere.
     */
    public <T, U> List<T> findAllWhere(Class<T> tClass, o_2<U> condition) {
        return new u<>(
                new g_2<>(new s_2(), tClass), condition
        ).g();
    }
}
