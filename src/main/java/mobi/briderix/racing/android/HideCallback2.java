/*
 * Accept listener that hides its TicketWindow on accept. onClose only passes this listener to
 * InputEvents.onEvent.
 */
package mobi.briderix.racing.android;

public final class HideCallback2 implements BaseDialog3.AcceptListener {
    public final TicketWindow target;

    public HideCallback2(TicketWindow target) {
        this.target = target;
    }

    @Override
    public void onClose() {
        InputEvents.onEvent(this);
    }

    @Override
    public final void onAccept() {
        target.hide();
    }
}
