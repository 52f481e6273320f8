/*
 * Builds an unmodifiable set from an array: a null element throws NullPointerException, the first
 * duplicate throws IllegalArgumentException, and an empty array gives an empty set.
 */
package mobi.briderix.racing.android;

import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

public final class ImmutableSets {
   public static <E> Set<E> setOf(E[] elements) {
      HashSet<E> set = new HashSet<>(elements.length);

      for (E element : elements) {
         Objects.requireNonNull(element);
         if (!set.add(element)) {
            throw new IllegalArgumentException("duplicate element: " + element);
         }
      }

      return Collections.unmodifiableSet(set);
   }
}
