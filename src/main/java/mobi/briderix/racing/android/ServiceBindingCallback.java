/*
 * Stores a binding on a service manager and then connects the pending callback. Both steps run
 * under the manager's lock, so they happen together.
 */
package mobi.briderix.racing.android;

public final class ServiceBindingCallback extends CallbackRunnable {
    public final TaskSource binding;
    public final CallbackRunnable pending;
    public final ServiceManager manager;

    public ServiceBindingCallback(ServiceManager manager, TaskSource fragment,
                                  TaskSource binding, CallbackRunnable pending) {
        super(fragment);
        this.binding = binding;
        this.pending = pending;
        this.manager = manager;
    }

    @Override
    public final void execute() {
        synchronized (ServiceManager.getLock(this.manager)) {
            ServiceManager.setBinding(this.manager, this.binding);
            // getAndIncrement returns the count before the increment, so the first binding (count
            // 0) logs nothing and every later one logs; connect runs every time.
            if (ServiceManager.getBindCount(this.manager).getAndIncrement() > 0) {
                ServiceManager.getLogger(this.manager).log("Already connected to the service.");
            }
            ServiceManager.connect(this.manager, this.pending);
        }
    }

}
