/*
 * Adapts a CraftView to ResultListener5. Each result goes to CraftView.onAssembleRequest along
 * with the target, and dispatch goes to EventDispatch.
 */
package mobi.briderix.racing.android;

public final class HandleListenerAdapter implements ResultListener5 {
    public final CraftView target;

    public HandleListenerAdapter(CraftView target) {
        this.target = target;
    }

    @Override
    public final void onResult(Object param) {
        CraftView.onAssembleRequest(this.target, param);
    }

    @Override
    public void dispatch(Object sender, int command) {
        EventDispatch.dispatch(this, sender, command);
    }
}
