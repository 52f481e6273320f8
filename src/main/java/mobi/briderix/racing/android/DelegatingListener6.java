/*
 * Adapts an ActionHandler to ResultListener5. Each result goes to ActionHandler.onFuelHelpClick
 * together with the stored handler, and dispatch is routed through EventDispatch.
 */
package mobi.briderix.racing.android;

public final class DelegatingListener6 implements ResultListener5 {
    public final ActionHandler target;

    public DelegatingListener6(ActionHandler target) {
        this.target = target;
    }

    @Override
    public void dispatch(Object obj, int i) {
        EventDispatch.dispatch(this, obj, i);
    }

    @Override
    public final void onResult(Object obj) {
        ActionHandler.onFuelHelpClick(this.target, obj);
    }
}
