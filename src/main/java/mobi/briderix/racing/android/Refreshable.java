package mobi.briderix.racing.android;

/**
 * Adds to Marker the deferred reset that BaseGroup runs on its next act.
 */
public interface Refreshable extends Marker {
    void resetPending();
}
