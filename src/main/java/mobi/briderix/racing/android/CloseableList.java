/*
 * Iterable, closeable sequence of items with a count and positional access that also extends
 * Refreshable3.
 */
package mobi.briderix.racing.android;

import java.io.Closeable;

public interface CloseableList<T> extends Iterable<T>, Refreshable3, Closeable {

    int getCount();

    T get(int index);
}
