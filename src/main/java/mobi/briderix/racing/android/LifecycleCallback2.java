/*
 * Accept listener bound to an InfoDialog2: accepting passes the owning dialog to
 * ClanNameChangeDialog.closeConfirm, and closing is forwarded to InputEvents.
 */
package mobi.briderix.racing.android;

import mobi.briderix.racing.android.BaseDialog3.AcceptListener;

public final class LifecycleCallback2 implements AcceptListener {

    public final InfoDialog2 owner;

    public LifecycleCallback2(InfoDialog2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onAccept(){
        ClanNameChangeDialog.closeConfirm(owner);
    }

    @Override
    public void onClose(){
        InputEvents.onEvent(this);
    }
}
