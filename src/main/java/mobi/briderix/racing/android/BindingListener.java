/*
 * Result listener that forwards each result payload to its owning ShopPagerView through a static
 * call, and hands indexed dispatch to EventDispatch.
 */
package mobi.briderix.racing.android;

public final class BindingListener implements ResultListener5 {
    public final ShopPagerView owner;

    public BindingListener(ShopPagerView owner) {
        this.owner = owner;
    }

    @Override
    public void dispatch(Object payload, int index) {
        EventDispatch.dispatch(this, payload, index);
    }

    @Override
    public final void onResult(Object payload) {
        ShopPagerView.dispatchDown(owner, payload);
    }
}
