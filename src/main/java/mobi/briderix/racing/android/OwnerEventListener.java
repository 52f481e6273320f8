/*
 * Result listener bound to one TeamSwapDialog. dispatch goes through EventDispatch, and onResult
 * passes the owner and the result to the dialog's static onRightNext.
 */
package mobi.briderix.racing.android;

public final class OwnerEventListener implements ResultListener5 {

    public final TeamSwapDialog owner;

    public OwnerEventListener(final TeamSwapDialog owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void dispatch(final Object result, final int requestId) {
        EventDispatch.dispatch(this, result, requestId);
    }

    @Override
    public final void onResult(final Object result) {
        TeamSwapDialog.onRightNext(owner, result);
    }

}
