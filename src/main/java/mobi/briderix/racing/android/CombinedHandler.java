/*
 * Joins EventHandler and Sized2 into one type without adding members.
 */
package mobi.briderix.racing.android;

public interface CombinedHandler extends EventHandler, Sized2 {
}
