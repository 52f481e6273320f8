/*
 * Result listener that posts each result to ContractCardWidget.postAction under the index given at
 * construction, and routes dispatched events through EventDispatch.
 */
package mobi.briderix.racing.android;

public final class IndexedCallback3 implements ResultListener5 {

    public final int index;

    public IndexedCallback3(int index) {
        this.index = index;
    }

    @Override
    public final void onResult(Object result) {
        ContractCardWidget.postAction(index, result);
    }

    @Override
    public void dispatch(Object event, int kind) {
        EventDispatch.dispatch(this, event, kind);

    }
}
