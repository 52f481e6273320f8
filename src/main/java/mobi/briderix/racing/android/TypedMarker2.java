/*
 * Generic interface with a type parameter and no members.
 */
package mobi.briderix.racing.android;

public interface TypedMarker2<T> {
}
