/*
 * Adapts a ResultTarget to ResultListener5: dispatch routes through EventDispatch with this
 * adapter, and onResult hands parameters to ResultTarget.handleResult.
 */
package mobi.briderix.racing.android;

public final class CallbackAdapter implements ResultListener5 {

    public final ResultTarget target;

    public CallbackAdapter(ResultTarget target) {
        this.target = target;
    }

    @Override
    public void dispatch(Object result, int code) {
        EventDispatch.dispatch(this, result, code);
    }

    @Override
    public final void onResult(Object params) {
        ResultTarget.handleResult(target, params);
    }
}
