/*
 * Marker interface with no members of its own.
 */
package mobi.briderix.racing.android;

public interface FilterView extends Marker {
}
