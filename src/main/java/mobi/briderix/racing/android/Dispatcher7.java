/*
 * Result listener that binds a ChatPopup, a SoundButtonContainer and a UiIconProvider. It routes
 * dispatch through EventDispatch and turns onResult into ChatPopup.showPopupMenu with the result
 * index.
 */
package mobi.briderix.racing.android;

public final class Dispatcher7 implements ResultListener5 {
    public final ChatPopup handler;
    public final SoundButtonContainer view;
    public final UiIconProvider listener;

    public Dispatcher7(ChatPopup handler, SoundButtonContainer view, UiIconProvider listener) {
        this.handler = handler;
        this.view = view;
        this.listener = listener;
    }

    @Override
    public void dispatch(final Object result, final int code) {
        EventDispatch.dispatch(this, result, code);
    }

    @Override
    public final void onResult(final Object index) {
        ChatPopup.showPopupMenu(this.handler, this.view, this.listener, index);
    }
}
