/*
 * Relays results to a VipBankButton: onResult passes the owner and the result to
 * VipBankButton.onVipClicked, while dispatch hands this listener, the response and the status to
 * EventDispatch.
 */
package mobi.briderix.racing.android;

public final class ForwardingListener45 implements ResultListener5 {
    public final VipBankButton owner;

    public ForwardingListener45(final VipBankButton owner) {
        this.owner = owner;
    }

    @Override
    public void dispatch(final Object response, final int status) {
        EventDispatch.dispatch(this, response, status);
    }

    @Override
    public final void onResult(final Object o) {
        VipBankButton.onVipClicked(this.owner, o);
    }
}
