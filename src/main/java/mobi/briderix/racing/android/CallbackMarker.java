package mobi.briderix.racing.android;

/**
 * Marks a holder of a callback to be completed later. It declares no members.
 */
public interface CallbackMarker {
}
