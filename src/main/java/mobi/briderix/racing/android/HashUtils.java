/*
 * Sums the hash codes of a set's elements, counting a null element as 0; the sum wraps on int
 * overflow.
 */
package mobi.briderix.racing.android;

import java.util.Set;

public final class HashUtils {
    public static int hashSum(final Set<?> events) {
        int hash = 0;
        for (final Object event : events) {
            hash += ((event != null) ? event.hashCode() : 0);
        }
        return hash;
    }
}
