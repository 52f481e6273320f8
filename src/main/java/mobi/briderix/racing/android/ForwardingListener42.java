/*
 * Listener that passes each result to RegionPanel.onRaidClick for the panel given at construction.
 * dispatch hands itself, the result and the index to EventDispatch.
 */
package mobi.briderix.racing.android;

public final class ForwardingListener42 implements ResultListener5 {
    public final RegionPanel target;

    public ForwardingListener42(RegionPanel target) {
        this.target = target;
    }

    @Override
    public void dispatch(Object result, int index) {
        EventDispatch.dispatch(this, result, index);
    }

    @Override
    public final void onResult(Object result) {
        RegionPanel.onRaidClick(target, result);
    }
}
