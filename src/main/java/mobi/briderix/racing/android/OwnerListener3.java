/*
 * Result listener that passes each result and the transfer form to
 * CarTransferForm.onSendKeyClicked; dispatch is delegated to EventDispatch.
 */
package mobi.briderix.racing.android;

public final class OwnerListener3 implements ResultListener5 {
    public final CarTransferForm owner;

    public OwnerListener3(CarTransferForm ownerRef) {
        this.owner = ownerRef;
    }

    @Override
    public void dispatch(Object className, int actionCode) {
        EventDispatch.dispatch(this, className, actionCode);
    }

    @Override
    public final void onResult(Object obj) {
        CarTransferForm.onSendKeyClicked(this.owner, obj);
    }
}
