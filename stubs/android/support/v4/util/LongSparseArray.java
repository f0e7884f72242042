// Stand-in for the support library's LongSparseArray (com.android.support, not served here), which TransitionsEverywhere 1.x names: the same array from androidx.collection
package android.support.v4.util;

public class LongSparseArray<E> extends androidx.collection.LongSparseArray<E> {

    public LongSparseArray() {
        super();
    }

    public LongSparseArray(int capacity) {
        super(capacity);
    }
}
