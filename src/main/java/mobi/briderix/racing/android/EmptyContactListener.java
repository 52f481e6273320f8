/*
 * Implements Marker with no members, so it adds no behaviour.
 */
package mobi.briderix.racing.android;

public class EmptyContactListener implements Marker {
}
