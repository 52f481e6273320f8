/*
 * Adapts RaceRewardWindow to the ResultListener5 callback: a result is handed, together with the
 * owning window, to the window's static fireClose, while generic dispatch goes through
 * EventDispatch.
 */
package mobi.briderix.racing.android;

public final class ProxyConsumer2 implements ResultListener5 {
    public final RaceRewardWindow owner;

    public ProxyConsumer2(RaceRewardWindow owner) {
        this.owner = owner;
    }

    @Override
    public void dispatch(Object event, int eventId) {
        EventDispatch.dispatch(this, event, eventId);
    }

    @Override
    public final void onResult(Object event) {
        RaceRewardWindow.fireClose(owner, event);
    }
}
