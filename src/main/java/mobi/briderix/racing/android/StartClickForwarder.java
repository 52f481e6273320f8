package mobi.briderix.racing.android;

/**
 * Start button of DynoTestPanel2: each click is passed to the panel's test listener, when one is
 * set.
 */
public final class StartClickForwarder implements ResultListener5 {

    public final DynoTestPanel2 owner;

    public StartClickForwarder(DynoTestPanel2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(Object event) {
        if (owner.listener != null) {
            owner.listener.onStart();
        }
    }

    @Override
    public void dispatch(Object resultCode, int dataObject) {
        EventDispatch.dispatch(this, resultCode, dataObject);
    }
}
