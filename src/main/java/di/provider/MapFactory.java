/*
 * Turns a set of keyed providers into a map of values. MapFactoryBuilder collects keys and
 * providers in insertion order and rejects null for either. build wraps that map as a read-only
 * view, and every get calls each provider once and returns a new unmodifiable LinkedHashMap in the
 * same order.
 */
package di.provider;

import dagger.internal.DaggerCollections;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import support.util.Preconditions;
import javax.inject.Provider;

/** {@link di.provider.Provider} implementation that builds a map from a map of providers. */
public final class MapFactory<K, V> implements Provider<Map<K, V>> {
    static {
        Map<Object, Object> emptyMap = Collections.emptyMap();
        Preconditions.checkNotNull(emptyMap, "instance cannot be null");
        new InstanceFactory<Map<Object, Object>>(emptyMap);
    }

    public final Map<K, javax.inject.Provider<V>> contributingMap;

    private MapFactory(Map<K, javax.inject.Provider<V>> map) {
        this.contributingMap = Collections.unmodifiableMap(map);
    }

    /** Returns a {@link MapFactoryBuilder} with capacity for {@code size} contributors. */
    public static <K, V> MapFactoryBuilder<K, V> builder(int size) {
        return new MapFactoryBuilder<K, V>(size);
    }

    @Override
    public Map<K, V> get() {
        // Sized for the number of contributors, so filling it needs no resizing.
        LinkedHashMap<K, V> result = DaggerCollections.newLinkedHashMapWithExpectedSize(contributingMap.size());
        for (Map.Entry<K, javax.inject.Provider<V>> entry : contributingMap.entrySet()) {
            // For a builder given put(a, pa) and then put(b, pb), get yields {a=pa.get(),
            // b=pb.get()} in that order; with no contributors it yields an empty map.
            result.put(entry.getKey(), entry.getValue().get());
        }
        return Collections.unmodifiableMap(result);
    }

    /** A builder for {@link MapFactory}. */
    public static final class MapFactoryBuilder<K, V> {
        public final LinkedHashMap<K, javax.inject.Provider<V>> map;

        private MapFactoryBuilder(int size) {
            this.map = DaggerCollections.newLinkedHashMapWithExpectedSize(size);
        }

        /**
         * Associates {@code key} with {@code providerOfValue}.
         */
        public MapFactoryBuilder<K, V> put(K key, javax.inject.Provider<V> providerOfValue) {
            // Putting a key that is already present replaces its provider but keeps the key's
            // original position in the order.
            map.put(Preconditions.checkNotNull(key, "key"), Preconditions.checkNotNull(providerOfValue, "provider"));
            return this;
        }

        /** Returns a new {@link MapFactory}. */
        public MapFactory<K, V> build() {
            return new MapFactory<K, V>(map);
        }
    }


}
