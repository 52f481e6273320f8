package mobi.briderix.racing.android;

/**
 * Marker interface that adds no members to u21.
 */
public interface CarSubscriber extends u21 {
}
