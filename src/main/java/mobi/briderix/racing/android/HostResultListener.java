/*
 * Callback bound to a TeamRow that passes each result to the static TeamRow.handleResult together
 * with that row, and routes dispatch calls through EventDispatch with itself as the target.
 */
package mobi.briderix.racing.android;

public final class HostResultListener implements ResultListener5 {
    public final TeamRow owner;

    public HostResultListener(TeamRow owner) {
        this.owner = owner;
    }

    @Override
    public void dispatch(Object value, int code) {
        EventDispatch.dispatch(this, value, code);
    }

    @Override
    public final void onResult(Object response) {
        TeamRow.handleResult(this.owner, response);
    }
}
