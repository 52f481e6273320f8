/*
 * Adapts ResultListener5 to a LootBoxDialog. onResult hands the result to
 * LootBoxDialog.fireOpenNext together with the held dialog, and dispatch passes this forwarder and
 * the call id to EventDispatch.
 */
package mobi.briderix.racing.android;

public final class SignalForwarderB implements ResultListener5 {
    public final LootBoxDialog target;

    public SignalForwarderB(LootBoxDialog caller) {
        this.target = caller;
    }

    @Override
    public final void onResult(Object obj) {
        LootBoxDialog.fireOpenNext(this.target, obj);
    }

    @Override
    public void dispatch(Object obj, int callId) {
        EventDispatch.dispatch(this, obj, callId);
    }
}
