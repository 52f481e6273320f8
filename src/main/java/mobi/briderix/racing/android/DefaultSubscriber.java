/*
 * Result listener that passes dispatch through EventDispatch and hands every result to
 * NetworkStats.handleResult.
 */
package mobi.briderix.racing.android;

public final class DefaultSubscriber implements ResultListener5 {

    @Override
    public void dispatch(Object value, int count) {
        EventDispatch.dispatch(this, value, count);
    }

    @Override
    public final void onResult(Object result) {
        NetworkStats.handleResult(result);
    }
}
