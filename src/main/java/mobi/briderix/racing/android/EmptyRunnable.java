package mobi.briderix.racing.android;

/**
 * A Runnable that does nothing; used where only a placeholder task's identity matters.
 */
public enum EmptyRunnable implements Runnable {
    INSTANCE;

    @Override
    public void run() {
    }
}
