/*
 * Adapter that passes each result to FilterGroupPanel.onAllClicked for its owning panel. The
 * two-argument dispatch goes through EventDispatch.
 */
package mobi.briderix.racing.android;

public final class OwnerEventForwarder3 implements ResultListener5 {
    public final FilterGroupPanel owner;

    @Override
    public void dispatch(Object obj, int i) {
        EventDispatch.dispatch(this, obj, i);
    }

    public OwnerEventForwarder3(FilterGroupPanel filterGroupPanel) {
        this.owner = filterGroupPanel;
    }

    @Override
    public final void onResult(Object obj) {
        FilterGroupPanel.onAllClicked(this.owner, obj);
    }
}
