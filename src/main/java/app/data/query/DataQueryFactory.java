/*
 * Dagger factory whose get builds a new DataQuery on every call; INSTANCE is shared.
 */
package app.data.query;

public final class DataQueryFactory implements dagger.internal.Factory {

    public static final DataQueryFactory INSTANCE = new DataQueryFactory();

    @Override
    public Object get() {
        return new DataQuery();
    }
}
