/*
 * Minimal contract for any type that can hand out an iterator over its elements.
 */
package mobi.briderix.racing.android;

import java.util.Iterator;

public interface Enumerable<T> {
    Iterator<T> iterator();
}
