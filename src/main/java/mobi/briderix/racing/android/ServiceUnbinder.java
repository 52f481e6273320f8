/*
 * Task that releases a shared service binding while holding the connector's lock, so the call
 * counter and the unbind steps are not interleaved with other code that holds the same lock.
 */
package mobi.briderix.racing.android;

public final class ServiceUnbinder extends CallbackTask2 {
    public final ServiceConnector connector;

    public ServiceUnbinder(ServiceConnector connector) {
        this.connector = connector;
    }

    // unbinds only when no other calls still use the connection
    @Override
    public final void execute() {
        synchronized (ServiceConnector.getLock(this.connector)) {
            // If the count is already zero or below, it unbinds without decrementing. Otherwise it
            // decrements first: a count of 2 becomes 1 and the connection stays open, while 1
            // becomes 0 and the unbind goes ahead.
            if (ServiceConnector.getPendingCalls(this.connector).get() <= 0 || ServiceConnector.getPendingCalls(this.connector).decrementAndGet() <= 0) {
                if (ServiceConnector.getService(this.connector) != null) {
                    ServiceConnector.getLogger(this.connector).log("Unbind from service.");
                    ServiceConnector.getContext(this.connector).unbindService(ServiceConnector.getConnection(this.connector));
                    ServiceConnector.setBound(this.connector, false);
                    ServiceConnector.setService(this.connector, null);
                    ServiceConnector.setConnection(this.connector, null);
                }
                // This runs even when no service was bound.
                ServiceConnector.onUnbound(this.connector);
                return;
            }
            ServiceConnector.getLogger(this.connector).log("Leaving the connection open for other ongoing calls.");
        }
    }
}
