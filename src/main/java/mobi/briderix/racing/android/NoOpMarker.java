package mobi.briderix.racing.android;

/**
 * Has no members and no behaviour of its own.
 */
public final class NoOpMarker {
}
