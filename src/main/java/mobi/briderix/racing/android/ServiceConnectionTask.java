/*
 * Holding the connector's lock, records the connected callback as pending, counts one more bind
 * and runs the service callback. Because of the lock, these steps cannot interleave with other
 * code that holds the same lock.
 */
package mobi.briderix.racing.android;

public final class ServiceConnectionTask extends CallbackTask2 {
    public final ServiceConnector owner;
    public final TaskSource connectedCallback;
    public final CallbackTask2 serviceCallback;

    public ServiceConnectionTask(ServiceConnector owner, TaskSource callback, TaskSource connectedCallback, CallbackTask2 serviceCallback) {
        super(callback);
        this.connectedCallback = connectedCallback;
        this.serviceCallback = serviceCallback;
        this.owner = owner;
    }

    @Override
    public final void execute() {
        synchronized (ServiceConnector.getLock(owner)) {
            ServiceConnector.setPendingTask(owner, connectedCallback);
            // getAndIncrement returns the old count: the first call sees 0 and logs nothing, and
            // later calls see 1 or more and log, but every call still runs the callback.
            if (ServiceConnector.getBindCount(owner).getAndIncrement() > 0) {
                ServiceConnector.getLogger(owner).log("Already connected to the service.");
            }
            ServiceConnector.runTask(owner, serviceCallback);
        }
    }
}
