package mobi.briderix.racing.android;

/**
 * Exposes a single Source to callers.
 */
public interface Provider {
    Source getSource();
}
