/*
 * Forwards results to a ResultTarget: dispatch passes this listener, the result and request id to
 * EventDispatch, and onResult hands its argument to ResultTarget.handleResult.
 */
package mobi.briderix.racing.android;

public final class TargetForwarder implements ResultListener5 {
    public final ResultTarget target;

    public TargetForwarder(ResultTarget target) {
        this.target = target;
    }

    @Override
    public void dispatch(Object result, int requestId) {
        EventDispatch.dispatch(this, result, requestId);
    }

    @Override
    public final void onResult(Object arg) {
        ResultTarget.handleResult(target, arg);
    }
}
