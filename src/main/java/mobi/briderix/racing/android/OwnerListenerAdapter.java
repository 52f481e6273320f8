package mobi.briderix.racing.android;

import mobi.briderix.sr.android.ActionHandler;

/**
 * Connects the level dialog to the header (ActionHandler). Closing goes to InputEvents and accepting
 * calls onDialogHidden.
 */
public final class OwnerListenerAdapter implements BaseDialog3.AcceptListener {
    public final ActionHandler owner;
    public final LevelInfoWindow listener;

    public OwnerListenerAdapter(ActionHandler owner, LevelInfoWindow listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onClose() {
        InputEvents.onEvent(this);
    }

    @Override
    public final void onAccept() {
        ActionHandler.onDialogHidden(this.owner, this.listener);
    }
}
