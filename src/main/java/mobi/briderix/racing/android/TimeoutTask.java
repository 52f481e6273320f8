/*
 * Runnable that expires its request's callback once the clock has passed the request's deadline.
 */
package mobi.briderix.racing.android;

public final class TimeoutTask implements Runnable {
    public final ExpiringRequest owner;

    public TimeoutTask(ExpiringRequest owner, RequestToken token) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        long l = this.owner.getDeadline();
        // A deadline of -1 means none, so nothing happens; a time equal to the deadline does not
        // yet expire the request.
        if (l != -1 && ClockSource.get().currentTimeMillis() > l) {
            ExpiringRequest request = this.owner;
            ExpiringRequest.expire(ExpiringRequest.getCallback(request));
        }
    }
}
