package mobi.briderix.racing.android;

/**
 * State that is saved to the server: it reports whether it changed since the last save, and can
 * be marked as changed as a whole.
 */
public interface Savable {
    boolean hasChanges();

    void markAllStale();
}
