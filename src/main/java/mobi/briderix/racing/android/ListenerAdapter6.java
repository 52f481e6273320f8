/*
 * Forwards a result to AboutPanel.openSettings and passes dispatch calls, with itself, to
 * EventDispatch.dispatch.
 */
package mobi.briderix.racing.android;

public final class ListenerAdapter6 implements ResultListener5 {
    @Override
    public final void onResult(Object result) {
        AboutPanel.openSettings(result);
    }

    @Override
    public void dispatch(Object value, int index) {
        EventDispatch.dispatch(this, value, index);
    }
}
