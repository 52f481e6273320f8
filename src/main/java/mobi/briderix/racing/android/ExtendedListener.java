/*
 * Interface that only extends Marker and declares nothing of its own.
 */
package mobi.briderix.racing.android;

public interface ExtendedListener extends Marker {
}
