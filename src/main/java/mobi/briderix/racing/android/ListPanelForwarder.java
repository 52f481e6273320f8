/*
 * Adapts a ListPanel.Item to ResultListener5. dispatch passes this forwarder, the result and the
 * code to EventDispatch.dispatch, and onResult hands the result to ListPanel.onItemResult with the
 * stored item.
 */
package mobi.briderix.racing.android;

public final class ListPanelForwarder implements ResultListener5 {
    
    public final ListPanel.Item target;
    
    public ListPanelForwarder(ListPanel.Item target) {
        this.target = target;
    }

    @Override
    public void dispatch(Object result, int resultCode) {
        EventDispatch.dispatch(this, result, resultCode);
    }

    @Override
    public final void onResult(Object result) {
        ListPanel.onItemResult(target, result);
    }
}
