package mobi.briderix.racing.android;

/**
 * Forwards each result to HeaderBar.onSpoilerClick for the held bar. dispatch hands this relay to
 * EventDispatch.
 */
public final class EventRelay2 implements ResultListener5 {
    public final HeaderBar target;

    public EventRelay2(HeaderBar target) {
        this.target = target;
    }

    @Override
    public final void onResult(Object object) {
        HeaderBar.onSpoilerClick(target, object);
    }

    @Override
    public void dispatch(Object object, int i) {
        EventDispatch.dispatch(this, object, i);
    }
}
