/*
 * Adapts a BossListWidget to ResultListener5: each result is passed, together with the widget, to
 * BossListWidget.reloadOnEvent.
 */
package mobi.briderix.racing.android;

public final class ListenerWrapper
        implements ResultListener5 {
    public final BossListWidget target;

    public ListenerWrapper(BossListWidget bossListWidget) {
        this.target = bossListWidget;
    }

    @Override
    public final void onResult(Object dispatchEvent) {
        BossListWidget.reloadOnEvent(this.target, dispatchEvent);
    }
}
