/*
 * Adapter that passes a result to ChatPopup.onBanFromChatSelected together with the popup it was
 * built for, and hands dispatch calls to EventDispatch.
 */
package mobi.briderix.racing.android;

public final class ChatPopupListener implements ResultListener5 {
    public final ChatPopup owner;

    public ChatPopupListener(ChatPopup chatPopup) {
        owner = chatPopup;
    }

    @Override
    public void dispatch(Object obj, int index) {
        EventDispatch.dispatch(this, obj, index);
    }

    @Override
    public final void onResult(Object obj) {
        ChatPopup.onBanFromChatSelected(owner, obj);
    }
}
