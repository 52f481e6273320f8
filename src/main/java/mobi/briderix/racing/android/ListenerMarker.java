package mobi.briderix.racing.android;

/**
 * Adds nothing to MessageContract and only marks the implementing types.
 */
public interface ListenerMarker extends MessageContract {
}
