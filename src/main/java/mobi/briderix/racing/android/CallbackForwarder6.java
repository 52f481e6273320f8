/*
 * Forwards a result to a number options dialog: when the dialog accepts its own listener through
 * isBackEventValid, the listener's onBuyNumber is called, and the result value itself is ignored.
 */
package mobi.briderix.racing.android;

public final class CallbackForwarder6 implements ResultListener5 {

    public final NumberOptionsDialog owner;

    @Override
    public final void onResult(Object obj) {
        if (this.owner.isBackEventValid(this.owner.listener)) {
            this.owner.listener.onBuyNumber();
        }
    }

    public CallbackForwarder6(NumberOptionsDialog numberOptionsDialog) {
        this.owner = numberOptionsDialog;
    }

    @Override // mobi.briderix.racing.android.ResultListener5
    public void dispatch(Object obj, int i) {
        EventDispatch.dispatch(this, obj, i);
    }
}
