/*
 * Releases one caller's hold on a shared service binding, all under the owner's lock.
 */
package mobi.briderix.racing.android;

public final class ServiceUnbinder2 extends CallbackRunnable {
    public final ServiceManager owner;

    public ServiceUnbinder2(ServiceManager serviceManager) {
        this.owner = serviceManager;
    }

    @Override
    public final void execute() {
        synchronized (this.owner.lock) {
            // A count of 2 drops to 1 and the binding stays. A count of 1 drops to 0, and a count
            // already at 0 is left unchanged; in both cases the service is unbound and cleanup
            // runs.
            if (this.owner.connectionCount.get() > 0 && this.owner.connectionCount.decrementAndGet() > 0) {
                this.owner.logger.info("Leaving the connection open for other ongoing calls.");
            } else {
                if (this.owner.service != null) {
                    this.owner.logger.info("Unbind from service.");
                    this.owner.context.unbindService(this.owner.connection);
                    this.owner.bound = false;
                    this.owner.service = null;
                    this.owner.connection = null;
                }
                this.owner.cleanup();
            }
        }
    }
}
