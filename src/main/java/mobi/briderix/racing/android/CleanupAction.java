/*
 * Clears the owner's remote-service state when run: resets it, drops the stored connection and
 * marks it unbound, in that order.
 */
package mobi.briderix.racing.android;

public final class CleanupAction extends CallbackTask2 {
    public final ServiceConnectionImpl state;

    public CleanupAction(final ServiceConnectionImpl state) {
        this.state = state;
    }

    @Override
    public final void execute() {
        RemoteServiceManager.reset(state.owner);
        RemoteServiceManager.setConnection(state.owner, null);
        RemoteServiceManager.setBound(state.owner, false);
    }
}
