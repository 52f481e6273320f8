/*
 * Releases one use of a shared service binding: under the StateUtils lock it decrements the call
 * counter and unbinds only when no calls remain.
 */
package mobi.briderix.racing.android;

/**
 * Disconnects from the remote service once no other calls are still using the connection.
 */
public final class ServiceUnbindTask extends CallbackTask3 {

    public final StateUtils state;

    public ServiceUnbindTask(StateUtils stateUtils) {
        super();
        state = stateUtils;
    }

    /**
     * Executes the binding service disconnection step.
     */
    @Override
    public final void execute() {
        synchronized (StateUtils.getLock(state)) {
            final int count = StateUtils.getCounter(state).get();
            // With a count of 2, the decrement leaves 1 and the connection stays open. With a
            // count of 1 or 0, the else branch runs, and a count of 0 is not decremented.
            if (count > 0 && StateUtils.getCounter(state).decrementAndGet() > 0) {
                StateUtils.getLogger(state).log("Leaving the connection open for other ongoing calls.");
            } else {
                // Unbinds and clears the bound flag, service and connection only when a binder
                // exists; onUnbindComplete runs in either case.
                if (StateUtils.getBinder(state) != null) {
                    StateUtils.getLogger(state).log("Unbind from service.");
                    StateUtils.getContext(state).unbindService(StateUtils.getServiceConnection(state));
                    StateUtils.setBound(state, false);
                    StateUtils.setService(state, null);
                    StateUtils.setConnection(state, null);
                }
                StateUtils.onUnbindComplete(state);
            }
        }
    }

}
