/*
 * Forwards each result message, together with the stored panel, to DynoTestPanel2's static action
 * handler; generic dispatch goes through EventDispatch.
 */
package mobi.briderix.racing.android;

public final class DynoTestActionForwarder implements ResultListener5 {
    public final DynoTestPanel2 target;

    public DynoTestActionForwarder(DynoTestPanel2 target) {
        this.target = target;
    }

    @Override
    public void dispatch(Object message, int action) {
        EventDispatch.dispatch(this, message, action);
    }

    @Override
    public final void onResult(Object message) {
        DynoTestPanel2.notifyAction(target, message);
    }
}
