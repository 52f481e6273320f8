package mobi.briderix.racing.android;

/**
 * Passes each result to ChatPopup.onAddFriendSelected for the popup supplied at construction.
 */
public final class AddFriendButtonListener implements ResultListener5 {
    public final ChatPopup popup;

    public AddFriendButtonListener(ChatPopup popup) {
        this.popup = popup;
    }

    @Override
    public void dispatch(Object obj, int index) {
        EventDispatch.dispatch(this, obj, index);
    }

    @Override
    public final void onResult(Object obj) {
        ChatPopup.onAddFriendSelected(popup, obj);
    }
}
