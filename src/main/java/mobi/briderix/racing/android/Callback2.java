/*
 * Declares an empty interface with no methods for implementers to provide.
 */
package mobi.briderix.racing.android;

public interface Callback2 {
}
