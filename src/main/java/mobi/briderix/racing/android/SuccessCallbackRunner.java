/*
 * Runnable that passes a result to the owner's success callback while holding the owner's lock,
 * and does nothing when that callback is null.
 */
package mobi.briderix.racing.android;

public final class SuccessCallbackRunner implements Runnable {
    public final GuardedResultDispatcher owner;

    public final Flow result;

    public SuccessCallbackRunner(GuardedResultDispatcher guardedResultDispatcher, Flow callbackVal) {
        owner = guardedResultDispatcher;
        result = callbackVal;
    }

    @Override
    public final void run() {
        // The callback is read inside the lock, so one cleared before this runs is never invoked.
        synchronized (GuardedResultDispatcher.getLock(owner)) {
            if (GuardedResultDispatcher.getCallback(owner) != null) {
                GuardedResultDispatcher.getCallback(owner).onSuccess(result.getResult());
            }
        }
    }
}
