/*
 * Listener that forwards each result to ChannelItem.showMoreMenu with the handler and view
 * captured at construction, while dispatch hands itself, the value and the code to EventDispatch.
 */
package mobi.briderix.racing.android;

public final class BoundCallback implements ResultListener5 {
    public final ChannelItem handler;
    public final SoundButtonContainer view;

    public BoundCallback(final ChannelItem handler, final SoundButtonContainer view) {
        this.handler = handler;
        this.view = view;
    }

    @Override
    public void dispatch(final Object value, final int code) {
        EventDispatch.dispatch(this, value, code);
    }

    @Override
    public final void onResult(final Object result) {
        ChannelItem.showMoreMenu(handler, view, result);
    }
}
