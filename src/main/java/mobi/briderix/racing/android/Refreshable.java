package mobi.briderix.racing.android;

/**
 * Declares nothing beyond what Marker already requires.
 */
public interface Refreshable extends Marker {
}
