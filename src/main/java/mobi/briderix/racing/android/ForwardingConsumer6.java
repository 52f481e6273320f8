package mobi.briderix.racing.android;

/**
* Forwards each result to a confirm callback.
*/
public final class ForwardingConsumer6 implements ResultListener5 {

    public final ConfirmDialog3.ConfirmCallback handler;

    /**
     * Creates a forwarding consumer
     * @param handler   Callback that receives the results
     */
    public ForwardingConsumer6(ConfirmDialog3.ConfirmCallback handler) {
        this.handler = handler;
    }

    /**
     * Every result, of any type, is passed unchanged to ConfirmDialog3.notifyConfirm with the
     * stored handler.
     */
    @Override
    public final void onResult(Object param) {
        ConfirmDialog3.notifyConfirm(handler, param);
    }
}
