/*
 * Result listener that passes each payload, together with its stored dialog, to
 * target.submitTransactionCheck.
 */
package mobi.briderix.racing.android;

public final class BiTargetForwarder implements ResultListener5 {

    public final TransactionScreen target;
    public final TransactionScreen.TransactionCheckDialog handler;

    public BiTargetForwarder(final TransactionScreen target, final TransactionScreen.TransactionCheckDialog handler) {
        this.target = target;
        this.handler = handler;
    }

    @Override
    public final void onResult(Object payload) {
        target.submitTransactionCheck(handler, payload);
    }

    @Override
    public void dispatch(Object input, int stamp) {
        // Hands this listener, the input and the stamp to EventDispatch, which decides when
        // onResult is reached.
        EventDispatch.dispatch(this, input, stamp);
    }
}
