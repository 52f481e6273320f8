/*
 * Passes each result, together with the owning top item, to TopCarCard.sendJoinRequest, while
 * dispatch hands the event and its code to EventDispatch.
 */
package mobi.briderix.racing.android;

public final class EventForwarder29 implements ResultListener5 {

    public final TopItem owner;

    @Override
    public final void onResult(Object obj) {
        TopCarCard.sendJoinRequest(this.owner, obj);
    }

    public EventForwarder29(TopItem topItem) {
        this.owner = topItem;
    }

    @Override // mobi.briderix.racing.android.ResultListener5
    public void dispatch(Object obj, int i) {
        EventDispatch.dispatch(this, obj, i);
    }
}
