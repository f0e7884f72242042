package app.data.query;

/**
 * Each get() returns a new DataQuery; only the provider is shared.
 */
public final class DataQueryProvider implements dagger.internal.Factory {

    public static final DataQueryProvider instance = new DataQueryProvider();

    @Override
    public Object get() {
        return new DataQuery();
    }
}
