/*
 * An empty interface that only extends the Marker type.
 */
package mobi.briderix.racing.android;

public interface ValueListener extends Marker {
}
