/*
 * Binds a VinylFilterCarPanel and an ActorTags value to ResultListener5. Each result goes, with
 * both of them, to the panel's static onCarItemSelected, while dispatch defers to EventDispatch.
 */
package mobi.briderix.racing.android;

public final class ForwardingListener15 implements ResultListener5 {
    public final VinylFilterCarPanel owner;
    public final ActorTags event;

    public ForwardingListener15(VinylFilterCarPanel owner, ActorTags event) {
        this.owner = owner;
        this.event = event;
    }

    @Override
    public void dispatch(Object state, int action) {
        EventDispatch.dispatch(this, state, action);
    }

    @Override
    public final void onResult(Object state) {
        VinylFilterCarPanel.onCarItemSelected(owner, event, state);
    }
}
