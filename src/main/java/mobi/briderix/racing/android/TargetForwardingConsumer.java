/*
 * Forwards onResult to HeaderBar.onNavigationClick for the stored header bar, and delegates
 * dispatch to EventDispatch with itself as the source.
 */
package mobi.briderix.racing.android;

public final class TargetForwardingConsumer implements ResultListener5 {
    public final HeaderBar target;

    public TargetForwardingConsumer(HeaderBar target) {
        this.target = target;
    }

    @Override
    public final void onResult(Object param) {
        HeaderBar.onNavigationClick(this.target, param);
    }

    @Override
    public void dispatch(Object event, int kind) {
        EventDispatch.dispatch(this, event, kind);
    }
}
