/*
 * Ties a tuning menu to a value callback. onResult passes the menu, callback and result to
 * TuningMenuBase.fireInitialValue. dispatch sends this listener, the message and the status to
 * EventDispatch.
 */
package mobi.briderix.racing.android;

public final class ForwardingListener25 implements ResultListener5 {
    public final TuningMenuBase menu;
    public final Callbacks.ValueCallback callback;

    public ForwardingListener25(TuningMenuBase menu, Callbacks.ValueCallback valueCallback) {
        this.menu = menu;
        this.callback = valueCallback;
    }

    @Override
    public void dispatch(Object message, int status) {
        EventDispatch.dispatch(this, message, status);
    }

    @Override
    public final void onResult(Object argument) {
        TuningMenuBase.fireInitialValue(this.menu, this.callback, argument);
    }
}
