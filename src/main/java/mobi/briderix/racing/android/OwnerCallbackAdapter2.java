/*
 * Listener bound to one RegionPanel. onResult forwards each result to RegionPanel.onPublishClick
 * along with the owner, and dispatch routes data and tag through EventDispatch with this adapter.
 */
package mobi.briderix.racing.android;

public final class OwnerCallbackAdapter2 implements ResultListener5 {

    public final RegionPanel owner;

    public OwnerCallbackAdapter2(RegionPanel owner) {
        this.owner = owner;
    }

    @Override
    public void dispatch(Object data, int tag) {
        EventDispatch.dispatch(this, data, tag);
    }

    @Override
    public final void onResult(Object data) {
        RegionPanel.onPublishClick(this.owner, data);
    }
}
