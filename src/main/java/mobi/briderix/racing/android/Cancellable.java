package mobi.briderix.racing.android;

public interface Cancellable {
    boolean isCancelled();

    /**
     * cancel can throw GameException5, so callers must handle it.
     */
    void cancel() throws GameException5;
}
