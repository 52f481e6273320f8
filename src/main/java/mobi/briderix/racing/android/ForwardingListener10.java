/*
 * Passes results on to a CarSlotDialog. onResult hands each result, with the dialog given at
 * construction, to CarSlotDialog.onClearSlotClicked, while dispatch delegates to EventDispatch
 * with this listener.
 */
package mobi.briderix.racing.android;

public final class ForwardingListener10 implements ResultListener5 {
    public final CarSlotDialog dialog;

    public ForwardingListener10(CarSlotDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void dispatch(Object result, int requestCode) {
        EventDispatch.dispatch(this, result, requestCode);
    }

    @Override
    public final void onResult(Object result) {
        CarSlotDialog.onClearSlotClicked(dialog, result);
    }
}
