/*
 * Routes each event it receives to ButtonGroupPanel.cancelAction for the panel it was built with,
 * while dispatch passes this relay to EventDispatcher3.
 */
package mobi.briderix.racing.android;

public final class DataRelay implements ClanPanelListener {
    public final ButtonGroupPanel target;

    public DataRelay(ButtonGroupPanel target) {
        this.target = target;
    }

    @Override
    public void dispatch(Object source, int eventType) { EventDispatcher3.dispatchEvent((ClanPanelListener)this, source, eventType); }

    @Override
    public final void onEvent(Object event) {
        ButtonGroupPanel.cancelAction(this.target, event);
    }
}
