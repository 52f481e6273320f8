/*
 * Adapts a fixed chat popup to the result listener interface; onResult passes the stored popup
 * with each result, while dispatch hands the result and its id to EventDispatch.
 */
package mobi.briderix.racing.android;

/**
 * Forwards each result to ChatPopup.onBanFromChatSelectedInTcMenu with the bound popup.
 */
public final class OwnerBinder implements ResultListener5 {

    public final ChatPopup owner;

    public OwnerBinder(ChatPopup owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(Object result) {
        ChatPopup.onBanFromChatSelectedInTcMenu(owner, result);
    }

    @Override
    public void dispatch(Object result, int id) {
        EventDispatch.dispatch(this, result, id);
    }
}
