/*
 * While holding the owner's lock, passes the finished task to the onComplete method of the owner's
 * listener; the call is skipped when no listener is set.
 */
package mobi.briderix.racing.android;

public final class TaskCompletionNotifier implements Runnable {
    public final SafeDispatcher owner;
    public final Flow task;

    public TaskCompletionNotifier(SafeDispatcher owner, Flow task) {
        this.owner = owner;
        this.task = task;
    }

    public final void run() {
        // The null check and the call happen under one lock, so code that clears the listener
        // while holding that lock cannot run between them.
        synchronized (SafeDispatcher.getLock(this.owner)) {
            if (SafeDispatcher.getListener(this.owner) != null) {
                SafeDispatcher.getListener(this.owner).onComplete(this.task);
            }
        }
    }
}
