/*
 * Emptiness checks for collections and maps that accept null. A null argument counts as empty, so
 * callers need no separate null check first.
 */
package cc.ads;

import java.util.Collection;
import java.util.Map;

/** Collection checks. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isMapEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }
}
