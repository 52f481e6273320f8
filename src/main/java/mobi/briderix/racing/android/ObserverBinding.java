/*
 * Result listener that pairs a ContractRewardPanel2 with a MainPanel and, on each result, passes
 * both along with the result to the static ContractRewardPanel2.confirmReward; dispatch forwards
 * to EventDispatch with this listener.
 */
package mobi.briderix.racing.android;

public final class ObserverBinding implements ResultListener5 {

    public final ContractRewardPanel2 owner;

    public final MainPanel binding;

    public ObserverBinding(ContractRewardPanel2 owner, MainPanel binding) {
        super();
        this.owner = owner;
        this.binding = binding;
    }

    @Override
    public void dispatch(Object value, int code) {
        EventDispatch.dispatch(this, value, code);
    }

    @Override
    public final void onResult(Object res) {
        ContractRewardPanel2.confirmReward(owner, binding, res);
    }
}
