/*
 * Forwards each result to Dispatcher3.onFilterResult together with the owner and filter controller
 * it was built with. Calls to dispatch go to EventDispatch with this object as the target.
 */
package mobi.briderix.racing.android;

public final class ForwardingConsumer13 implements ResultListener5 {
    public final mobi.briderix.racing.android.Dispatcher3 owner;
    public final mobi.briderix.racing.android.FilterController handler;

    public ForwardingConsumer13(mobi.briderix.racing.android.Dispatcher3 owner, mobi.briderix.racing.android.FilterController handler) {
        this.owner = owner;
        this.handler = handler;
    }

    @Override
    public final void onResult(Object event) {
        mobi.briderix.racing.android.Dispatcher3.onFilterResult(owner, handler, event);
    }

    @Override
    public void dispatch(Object object, int eventId) {
        EventDispatch.dispatch(this, object, eventId);
    }
}
