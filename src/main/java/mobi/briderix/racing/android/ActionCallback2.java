/*
 * Bridges a dialog's accept listener to ItemOwner: accepting passes the stored owner and value
 * callback to ItemOwner.handleAccept, while closing keeps the interface's default behavior.
 */
package mobi.briderix.racing.android;

public final class ActionCallback2 implements BaseDialog3.AcceptListener {

    public final ItemOwner owner;
    public final Callbacks.ValueCallback item;

    public ActionCallback2(ItemOwner owner, Callbacks.ValueCallback      item) {
        this.owner    = owner;
        this.item     = item;
    }

    @Override
    public final void onAccept() {
        ItemOwner.handleAccept(            owner           ,            item           );
    }

    @Override
    public void onClose() {
        BaseDialog3.AcceptListener.super.onClose();
    }
}
