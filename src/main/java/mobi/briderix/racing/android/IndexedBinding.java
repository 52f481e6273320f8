/*
 * Pairs a CraftView with an index, so that a result delivered to onResult reaches
 * CraftView.forwardSelect together with both, while dispatch hands the binding itself to
 * EventDispatch.
 */
package mobi.briderix.racing.android;

public final
class IndexedBinding
    implements ResultListener5 {

    public final CraftView target;
    public final int index;

    public IndexedBinding(CraftView target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void dispatch(final Object handler, final int what) {
        EventDispatch.dispatch(this, handler, what);
    }

    @Override
    public final void onResult(final Object result) {
        CraftView.forwardSelect(this.target, this.index, result);
    }

}
