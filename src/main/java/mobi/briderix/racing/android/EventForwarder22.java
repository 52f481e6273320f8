/*
 * Passes each result to ContractTabs.onRewardsClicked, together with the ContractTabs instance
 * captured at construction.
 */
package mobi.briderix.racing.android;

public final class EventForwarder22 implements ResultListener5<Object> {
    public final ContractTabs owner;

    public EventForwarder22(ContractTabs owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(Object event) {
        ContractTabs.onRewardsClicked(owner, event);
    }
}
