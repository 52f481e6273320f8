/*
 * Listener that calls onClanClicked on the HeaderNavBar given at construction for each result;
 * dispatch hands this listener, the event and the count to EventDispatch.
 */
package mobi.briderix.racing.android;

public final class ClanClickListener implements ResultListener5 {
    public final HeaderNavBar target;

    public ClanClickListener(HeaderNavBar trigger) {
        this.target = trigger;
    }

    @Override
    public void dispatch(Object event, int count) {
        EventDispatch.dispatch(this, event, count);
    }

    @Override
    public final void onResult(Object trigger) {
        this.target.onClanClicked();
    }
}
