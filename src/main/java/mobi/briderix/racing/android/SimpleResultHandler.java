/*
 * A result listener that passes each result to ItemsPanel.onRefresh and sends dispatch calls
 * through EventDispatch with itself as the listener.
 */
package mobi.briderix.racing.android;

public final class SimpleResultHandler implements ResultListener5 {

    public SimpleResultHandler() {
    }

    @Override
    public void dispatch(Object data, int direction) {
        EventDispatch.dispatch(this, data, direction);
    }

    @Override
    public final void onResult(Object data) {
        ItemsPanel.onRefresh(data);
    }

}
