package mobi.briderix.racing.android;

import mobi.briderix.racing.android.BaseDialog3.AcceptListener;

/**
 * Accepting closes the owner's name prompt through ClanNameChangeDialog; closing passes itself to
 * InputEvents.
 */
public final class BadNameCallback implements AcceptListener {

    public final InfoDialog2 owner;

    public BadNameCallback(InfoDialog2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onAccept(){
        ClanNameChangeDialog.closePrompt(owner);
    }

    @Override
    public void onClose(){
        InputEvents.onEvent(this);
    }
}
