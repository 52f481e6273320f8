/*
 * Accept listener for one ItemListDialog. Accepting hides that dialog, while closing only passes
 * this callback to InputEvents.onEvent.
 */
package mobi.briderix.racing.android;

public final class HideCallback implements BaseDialog3.AcceptListener {
    public final ItemListDialog owner;

    public HideCallback(ItemListDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClose() {
        InputEvents.onEvent(this);
    }

    @Override
    public final void onAccept() {
        this.owner.hide();
    }
}
