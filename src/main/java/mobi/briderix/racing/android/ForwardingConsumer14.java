/*
 * Listener that passes each result to BuyAttemptsWidget.fireListener along with the held widget;
 * dispatch hands value and id to EventDispatch, passing itself.
 */
package mobi.briderix.racing.android;

// Forwarding consumer for BuyAttemptsWidget callback
public final class ForwardingConsumer14 implements ResultListener5 {
    public final BuyAttemptsWidget widget;

    public ForwardingConsumer14(BuyAttemptsWidget widget) {
        this.widget = widget;
    }

    @Override
    public void dispatch(Object value, int id) {
        EventDispatch.dispatch(this, value, id);
    }

    @Override
    public final void onResult(Object value) {
        BuyAttemptsWidget.fireListener(widget, value);
    }
}
