/*
 * Task that clears the owner held by the given connection manager: it resets the owner, then sets
 * its value to null and its flag to false.
 */
package mobi.briderix.racing.android;

public final class ResetAction extends CallbackTask3 {
    public final ServiceConnectionImpl2 manager;

    public ResetAction(ServiceConnectionImpl2 manager) {
        this.manager = manager;
    }

    @Override
    public final void execute() {
        StateUtils.resetOwner(manager.owner);
        StateUtils.setOwnerValue(manager.owner, null);
        StateUtils.setOwnerFlag(manager.owner, false);
    }
}
