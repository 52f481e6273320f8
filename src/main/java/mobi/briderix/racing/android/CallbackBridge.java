/*
 * Listener that ignores the value it receives and resets the target counter to that counter's own
 * minValue; dispatch hands off to EventDispatch.
 */
package mobi.briderix.racing.android;

public final class CallbackBridge implements ResultListener5 {
    public final CounterWidget target;

    public CallbackBridge(CounterWidget target) {
        this.target = target;
    }

    @Override
    public void dispatch(Object object, int i) {
        EventDispatch.dispatch(this, object, i);
    }

    @Override
    public final void onResult(Object object) {
        target.setValue(target.minValue);
    }
}
