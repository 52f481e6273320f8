/*
 * Stateless result callback: dispatch hands the result and code to EventDispatch, and onResult
 * passes the result to MessageBuilder.consume.
 */
package mobi.briderix.racing.android;

public final class StaticEventListener implements ResultListener5 {

    @Override
    public void dispatch(Object result, int code) {
        EventDispatch.dispatch(this, result, code);
    }

    @Override
    public final void onResult(Object result) {
        MessageBuilder.consume(result);
    }

}
