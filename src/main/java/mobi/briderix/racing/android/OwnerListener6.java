/*
 * Result listener bound to one chat popup. Each result goes to ChatPopup.onMentionSelectedInTcMenu
 * with that popup, and dispatch hands itself, the object and the int to EventDispatch.
 */
package mobi.briderix.racing.android;

public final class OwnerListener6 implements ResultListener5 {
    public final ChatPopup chatPopup;

    public OwnerListener6(ChatPopup chatPopup) {
        this.chatPopup = chatPopup;
    }

    @Override
    public void dispatch(Object obj, int i) {
        EventDispatch.dispatch(this, obj, i);
    }

    @Override
    public final void onResult(Object obj) {
        ChatPopup.onMentionSelectedInTcMenu(this.chatPopup, obj);
    }
}
