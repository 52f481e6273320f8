/*
 * Binds a HeaderBar to ResultListener5: each result goes to HeaderBar.onCustomListenerClick with
 * this bar, and dispatch hands itself, the value and code to EventDispatch.
 */
package mobi.briderix.racing.android;

public final class ListenerAdapter10 implements ResultListener5 {
    public final HeaderBar headerBar;

    public ListenerAdapter10(HeaderBar headerBar) {
        this.headerBar = headerBar;
    }

    @Override
    public void dispatch(Object value, int code) {
        EventDispatch.dispatch(this, value, code);
    }

    @Override
    public final void onResult(Object value) {
        HeaderBar.onCustomListenerClick(headerBar, value);
    }
}
