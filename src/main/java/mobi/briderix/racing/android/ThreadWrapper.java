package mobi.briderix.racing.android;

/**
 * Returns exactly the thread it was constructed with, including null.
 */
public final class ThreadWrapper extends ThreadHolder {
    public final Thread thread;

    public ThreadWrapper(Thread thread) {
        this.thread = thread;
    }

    @Override
    public Thread getThread() {
        return this.thread;
    }
}
