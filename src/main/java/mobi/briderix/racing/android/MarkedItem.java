/*
 * Marker interface with no members of its own.
 */
package mobi.briderix.racing.android;

public interface MarkedItem extends Marker {
}
