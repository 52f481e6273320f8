package mobi.briderix.racing.android;

/**
 * Marker implementation with no members (EventFactory hands one out per action type).
 */
public class EmptyListener implements Marker {
}
