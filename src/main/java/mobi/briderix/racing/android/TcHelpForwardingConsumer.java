package mobi.briderix.racing.android;

/**
 * Passes each result to HeaderBar.onTcHelpClick for the bound header bar. Dispatch goes through
 * EventDispatch.
 */
public final class TcHelpForwardingConsumer implements ResultListener5 {
    public final HeaderBar target;

    public TcHelpForwardingConsumer(HeaderBar target) {
        this.target = target;
    }

    @Override
    public final void onResult(Object param) {
        HeaderBar.onTcHelpClick(this.target, param);
    }

    @Override
    public void dispatch(Object event, int kind) {
        EventDispatch.dispatch(this, event, kind);
    }
}
