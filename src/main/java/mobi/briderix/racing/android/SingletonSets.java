/*
 * setOf wraps one element in a one-element array and passes it to ImmutableSets.setOf.
 */
package mobi.briderix.racing.android;

import java.util.Set;

public final class SingletonSets {
    public static Set setOf(Object element) {
        return ImmutableSets.setOf(new Object[]{element});
    }
}
