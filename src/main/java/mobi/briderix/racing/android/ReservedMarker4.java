/*
 * Final class with no members; it holds no state and defines no behavior.
 */
package mobi.briderix.racing.android;

public final class ReservedMarker4 {
}
