/*
 * An interface that is a Kotlin coroutines Flow of T, with no members of its own.
 */
package mobi.briderix.racing.android;

import kotlinx.coroutines.flow.Flow;

public interface TypedListener<T>
        extends Flow<T> {
}
