/*
 * Forwards results to UpgradeListPanel.handleResult for the owning panel, and routes dispatch
 * calls through EventDispatch with this adapter as the source.
 */
package mobi.briderix.racing.android;

public final class ProfileListenerAdapter implements ResultListener5 {
    public final UpgradeListPanel owner;

    public ProfileListenerAdapter(UpgradeListPanel owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(Object data) {
        UpgradeListPanel.handleResult(owner, data);
    }

    @Override
    public void dispatch(Object obj, int i) {
        EventDispatch.dispatch(this, obj, i);
    }
}
