/*
 * Passes a result callback on to the owning painting menu panel's listener as onPublish, ignoring
 * the result value itself.
 */
package mobi.briderix.racing.android;

public final class ItemListenerAdapter2 implements ResultListener5 {
    public final PaintingMenuPanel owner;


    public ItemListenerAdapter2(PaintingMenuPanel owner) {
        this.owner = owner;
    }

    @Override
    public void dispatch(Object value, int always) {
        EventDispatch.dispatch(this, value, always);
    }

    @Override
    public final void onResult(Object t) {
        PaintingMenuPanel.PaintingMenuListener listener = owner.listener;
        if (listener != null) {
            listener.onPublish();
        }
    }
}
