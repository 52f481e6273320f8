/*
 * Adapts a ConfirmDialog3.ConfirmCallback to ResultListener5. onResult passes the stored callback
 * and the receiver to ConfirmDialog3.notifyCancel, and dispatch hands this listener to
 * EventDispatch.
 */
package mobi.briderix.racing.android;

public final class DelegatingListener9 implements ResultListener5
{

    public final ConfirmDialog3.ConfirmCallback target;

    public DelegatingListener9(ConfirmDialog3.ConfirmCallback callback)
    {
        this.target = callback;
    }

    @Override
    public void dispatch(Object receiver, int typeIndex)
    {
        EventDispatch.dispatch(this, receiver, typeIndex);
    }

    @Override
    public final void onResult(Object receiver)
    {
        ConfirmDialog3.notifyCancel(this.target, receiver);
    }

}
