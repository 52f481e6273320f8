/*
 * Adapts a HeaderNavBar to ResultListener5: any result calls the bar's onContractsClicked and
 * ignores the state, while dispatch defers to EventDispatch.
 */
package mobi.briderix.racing.android;

public final class ForwardingCallback4 implements ResultListener5 {
    public final HeaderNavBar owner;

    public ForwardingCallback4(HeaderNavBar owner) {
        this.owner = owner;
    }

    @Override
    public void dispatch(Object state, int action) {
        EventDispatch.dispatch(this, state, action);
    }

    @Override
    public final void onResult(Object state) {
        owner.onContractsClicked();
    }
}
