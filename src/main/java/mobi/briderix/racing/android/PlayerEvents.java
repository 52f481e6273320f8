package mobi.briderix.racing.android;

/**
 * Declares nothing beyond what it extends from u21.
 */
public interface PlayerEvents extends u21 {
}
