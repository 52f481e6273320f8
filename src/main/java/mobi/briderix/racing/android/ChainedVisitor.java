/*
 * A result listener tied to an AvatarBuyPanel. onResult passes the result, along with the wrapped
 * delegate listener, to AvatarBuyPanel.showConfirm. dispatch forwards to EventDispatch with this
 * instance.
 */
package mobi.briderix.racing.android;

public final class ChainedVisitor implements ResultListener5
{
    public final AvatarBuyPanel owner;
    public final ResultListener5 delegate;
    
    public ChainedVisitor(final AvatarBuyPanel owner, final ResultListener5 delegate) {
        this.owner = owner;
        this.delegate = delegate;
    }
    
    @Override
    public void dispatch(final Object o, final int n) {
        EventDispatch.dispatch(this, o, n);
    }
    
    @Override
    public final void onResult(final Object o) {
        AvatarBuyPanel.showConfirm(this.owner, this.delegate, o);
    }
}
