/*
 * Marker subtype of Future that adds no members of its own.
 */
package mobi.briderix.racing.android;

import java.util.concurrent.Future;

public interface ResultFuture<V> extends Future<V> {
}
