/*
 * When run, it delivers a new ConnectionResult with code 0x4 to the callback that
 * Dispatcher4.getCallback returns for the owner.
 */
package mobi.briderix.racing.android;

public final class DelayedRequestRunnable implements Runnable {
    public final Dispatcher4 owner;

    public DelayedRequestRunnable(Dispatcher4 owner) {
        this.owner = owner;
    }


    @Override
    public final void run() {
        Dispatcher4.getCallback(owner).deliver(new ConnectionResult(0x4));
    }
}
