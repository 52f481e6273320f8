/*
 * Interface combining TypedValue, Tagged and Callback4, with no members of its own.
 */
package mobi.briderix.racing.android;

public interface TypedSet<T> extends TypedValue<T>, Tagged, Callback4 {
}
