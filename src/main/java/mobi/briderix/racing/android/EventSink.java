package mobi.briderix.racing.android;

/**
 * Adds no members beyond those of MessageSource.
 */
public interface EventSink extends MessageSource {
}
