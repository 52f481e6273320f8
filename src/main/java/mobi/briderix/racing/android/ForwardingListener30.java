/*
 * Result listener bound to one VinylLotsPanel that routes generic dispatches through EventDispatch
 * and hands each result to the panel's clear-click handler.
 */
package mobi.briderix.racing.android;

public final class ForwardingListener30 implements ResultListener5 {
    public final VinylLotsPanel target;

    public ForwardingListener30(VinylLotsPanel vinylLotsPanel) {
        this.target = vinylLotsPanel;
    }

    @Override
    public void dispatch(Object received, int msgId) {
        EventDispatch.dispatch(this, received, msgId);
    }

    @Override
    public final void onResult(Object received) {
        VinylLotsPanel.onClearClicked(target, received);
    }
}
