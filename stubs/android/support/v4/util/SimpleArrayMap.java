// Stand-in for the support library's SimpleArrayMap (com.android.support, not served here), which TransitionsEverywhere 1.x names: the same map from androidx.collection
package android.support.v4.util;

public class SimpleArrayMap<K, V> extends androidx.collection.SimpleArrayMap<K, V> {

    public SimpleArrayMap() {
        super();
    }

    public SimpleArrayMap(int capacity) {
        super(capacity);
    }

    public SimpleArrayMap(SimpleArrayMap<K, V> map) {
        super(map);
    }
}
