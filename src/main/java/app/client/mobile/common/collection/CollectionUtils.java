package app.client.mobile.common.collection;

import java.util.ArrayList;
import java.util.List;

/**
 * List helpers.
 */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    /** A new list of at most the first count items; null stays null. */
    public static <T> List<T> take(List<T> list, int count) {
        if (list == null) {
            return null;
        }
        return new ArrayList<>(list.subList(0, Math.max(0, Math.min(count, list.size()))));
    }
}
