/*
 * Routes dispatch through EventDispatch and forwards each result it receives to
 * BoostSelector.postNitroEvent.
 */
package mobi.briderix.racing.android;

public final class ResultForwarder implements ResultListener5 {
    @Override
    public void dispatch(Object result, int code) {
        EventDispatch.dispatch(this, result, code);
    }

    @Override
    public final void onResult(Object listener) {
        BoostSelector.postNitroEvent(listener);
    }
}
