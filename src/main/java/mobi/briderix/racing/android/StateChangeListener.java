/*
 * Result listener fixed to one ChatPopup; results go to a static ChatPopup method with the popup
 * passed in, errors go to EventDispatch with this listener as sender.
 */
package mobi.briderix.racing.android;

public final class StateChangeListener implements ResultListener5 {
    public final ChatPopup target;

    public StateChangeListener(ChatPopup target) {
        this.target = target;
    }

    @Override
    public final void onResult(final Object result) {
        ChatPopup.onAddFriendSelectedInTcMenu(this.target, result);
    }

    @Override
    public void dispatch(final Object source, final int errorCode) {
        EventDispatch.dispatch(this, source, errorCode);
    }
}
