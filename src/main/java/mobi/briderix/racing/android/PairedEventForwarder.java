/*
 * Passes each result to ContractPeriodPanel.onPeriodChanged, together with the panel and Period
 * captured at construction.
 */
package mobi.briderix.racing.android;

public final class PairedEventForwarder implements ResultListener5 {
    public final ContractPeriodPanel hub;
    public final Period handler;

    public PairedEventForwarder(ContractPeriodPanel hub, Period handler) {
        this.hub = hub;
        this.handler = handler;
    }

    @Override
    public final void onResult(Object event) {
        ContractPeriodPanel.onPeriodChanged(hub, handler, event);
    }
}
