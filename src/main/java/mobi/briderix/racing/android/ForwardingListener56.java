/*
 * Result listener bound to one header bar. Each result goes to HeaderBar.onBankStatClick with that
 * bar, and dispatch hands itself, the object and the int to EventDispatch.
 */
package mobi.briderix.racing.android;

public final class ForwardingListener56 implements ResultListener5 {
    public final HeaderBar headerBar;

    public ForwardingListener56(HeaderBar headerBar) {
        this.headerBar = headerBar;
    }

    @Override
    public void dispatch(Object obj, int i) {
        EventDispatch.dispatch(this, obj, i);
    }

    @Override
    public final void onResult(Object obj) {
        HeaderBar.onBankStatClick(this.headerBar, obj);
    }
}
