/*
 * Forwards a result to a ContractRewardPanel: dispatch passes this listener, result and request id
 * to EventDispatch, and onResult calls ContractRewardPanel.onClaim with the stored panel, button
 * and argument.
 */
package mobi.briderix.racing.android;

public final class ValueForwarder implements ResultListener5 {
    public final ContractRewardPanel target;
    public final IconTextButton value;

    public ValueForwarder(ContractRewardPanel target, IconTextButton value) {
        this.target = target;
        this.value = value;
    }

    @Override
    public void dispatch(Object result, int requestId) {
        EventDispatch.dispatch(this, result, requestId);
    }

    @Override
    public final void onResult(Object arg) {
        ContractRewardPanel.onClaim(target, value, arg);
    }
}
