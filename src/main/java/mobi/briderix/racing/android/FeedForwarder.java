/*
 * Keeps an inventory panel's selection in line with its select-few toggle: on any result, a
 * checked toggle selects everything and an unchecked one clears the selection.
 */
package mobi.briderix.racing.android;

public final class FeedForwarder
implements ResultListener5 {
    public final InventoryPanel target;

    public FeedForwarder(InventoryPanel target) {
        this.target = target;
    }

    @Override
    public void dispatch(Object event, int changeFlags) {
        EventDispatch.dispatch(this, event, changeFlags);
    }

    @Override
    public final void onResult(Object event) {
        if (this.target.selectFewButton.isChecked()) {
            this.target.selection.selectAll();
        } else {
            this.target.selection.clearSelection();
        }
    }
}
