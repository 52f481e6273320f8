package mobi.briderix.racing.android;

/**
 * Passes each result to ChatPopup.onMenuActionSelected with the popup and the menu action
 * captured at creation.
 */
public final class MenuListener implements ResultListener5 {
    public final ChatPopup popup;
    public final Callbacks2.VoidCallback action;

    public MenuListener(ChatPopup popup, Callbacks2.VoidCallback action) {
        this.popup = popup;
        this.action = action;
    }

    @Override
    public void dispatch(Object obj, int index) {
        EventDispatch.dispatch(this, obj, index);
    }

    @Override
    public final void onResult(Object obj) {
        ChatPopup.onMenuActionSelected(popup, action, obj);
    }
}
