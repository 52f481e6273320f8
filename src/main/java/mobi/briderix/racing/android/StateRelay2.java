/*
 * Result listener that passes each result and its owning delete-account button to
 * DeleteAccountButton2.invokeClick2; dispatch is handed to EventDispatch.
 */
package mobi.briderix.racing.android;

public final class StateRelay2 implements ResultListener5 {

    public final DeleteAccountButton2 owner;

    public StateRelay2(DeleteAccountButton2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(Object data) {
        DeleteAccountButton2.invokeClick2(owner, data);
    }

    @Override
    public void dispatch(Object value, int count) {
        EventDispatch.dispatch(this, value, count);
    }
}
