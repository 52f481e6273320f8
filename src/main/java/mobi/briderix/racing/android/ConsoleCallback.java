/*
 * Marker interface with no members; implementing it adds no methods.
 */
package mobi.briderix.racing.android;

public interface ConsoleCallback {
}
