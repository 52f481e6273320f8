/*
 * Marker interface with no members, so types declaring it gain no behaviour.
 */
package mobi.briderix.racing.android;

public interface Marker23 {
}
