/*
 * Forwards each result to ChatPopup.onComplainSelected with the popup held in target, and dispatch
 * delegates to EventDispatch with this relay.
 */
package mobi.briderix.racing.android;

public final class EventRelay implements ResultListener5 {
    public final ChatPopup target;

    public EventRelay(ChatPopup target) {
        this.target = target;
    }

    @Override
    public void dispatch(Object descriptor, int popupType) { EventDispatch.dispatch((ResultListener5)this, descriptor, popupType); }

    @Override
    public final void onResult(Object value) {
        ChatPopup.onComplainSelected(this.target, value);
    }
}
