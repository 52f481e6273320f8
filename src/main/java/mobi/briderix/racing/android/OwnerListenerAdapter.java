package mobi.briderix.racing.android;

/**
 * Connects a confirm dialog to HeaderBar. Closing goes to InputEvents and accepting calls
 * onSiteDialogConfirm.
 */
public final class OwnerListenerAdapter implements ConfirmDialog.AcceptListener {
    public final HeaderBar owner;
    public final LevelInfoWindow listener;

    public OwnerListenerAdapter(HeaderBar owner, LevelInfoWindow listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onClose() {
        InputEvents.onEvent(this);
    }

    @Override
    public final void onAccept() {
        HeaderBar.onSiteDialogConfirm(this.owner, this.listener);
    }
}
