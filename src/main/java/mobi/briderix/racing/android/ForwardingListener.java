/*
 * A result listener that passes each received value, together with the ButtonBar given at
 * construction, to ButtonBar.fireTakeLoot; dispatch goes through EventDispatch.
 */
package mobi.briderix.racing.android;

public final class ForwardingListener implements ResultListener5 {
    public final ButtonBar buttonBar;

    public ForwardingListener(ButtonBar host) {
        this.buttonBar = host;
    }

    @Override
    public void dispatch(Object notifier, int messageId) {
        EventDispatch.dispatch(this, notifier, messageId);
    }

    @Override
    public final void onResult(Object value) {
        ButtonBar.fireTakeLoot(buttonBar, value);
    }
}
