/*
 * Item handler that hands each onItem value to ButtonGroupPanel.confirmAction for its stored
 * panel, and sends dispatch calls through VisitorDispatch.visitIfType.
 */
package mobi.briderix.racing.android;

public final class ForwardingObserver implements ItemHandler {
    public final ButtonGroupPanel target;

    public ForwardingObserver(ButtonGroupPanel buttonGroupPanel) {
        this.target = buttonGroupPanel;
    }

    @Override
    public void dispatch(Object obj, int i) {
        VisitorDispatch.visitIfType(this, obj, i);
    }

    @Override
    public final void onItem(Object obj) {
        ButtonGroupPanel.confirmAction(this.target, obj);
    }
}
