/*
 * Forwards each result it receives to ComplaintButtonPanel.runCallback with the panel given at
 * construction, while dispatch hands this relay to EventDispatch.
 */
package mobi.briderix.racing.android;

public final class ChangeRelay implements ResultListener5 {
    public final ComplaintButtonPanel target;

    public ChangeRelay(ComplaintButtonPanel target) {
        this.target = target;
    }

    @Override
    public void dispatch(Object descriptor, int popupType) { EventDispatch.dispatch((ResultListener5)this, descriptor, popupType); }

    @Override
    public final void onResult(Object value) {
        ComplaintButtonPanel.runCallback(this.target, value);
    }
}
