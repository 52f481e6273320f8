/*
 * A result listener that takes a ChatHeader.ChatTab, stores its tabId through the shared count
 * holder, and posts what setValue returns on the game event bus. Any other value type makes the
 * cast throw.
 */
package mobi.briderix.racing.android;

public final class BridgeListener implements ResultListener5 {
    public final ChatHeader.CountHolder holder;

    public BridgeListener(ChatHeader.CountHolder holder) {
        this.holder = holder;
    }

    @Override
    public void dispatch(Object notifier, int messageId) {
        EventDispatch.dispatch(this, notifier, messageId);
    }

    @Override
    public final void onResult(Object value) {
        GameApp.getInstance().getEventBus().post(holder.setValue(((ChatHeader.ChatTab) value).tabId)).now();
    }
}
