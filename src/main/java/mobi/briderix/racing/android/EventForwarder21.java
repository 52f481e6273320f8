/*
 * Passes results to a ContractTabs instance. onResult hands the event to
 * ContractTabs.onCloseClicked together with the stored tabs, and dispatch routes through
 * EventDispatch.
 */
package mobi.briderix.racing.android;

public final class EventForwarder21 implements ResultListener5 {

	public final ContractTabs tabs;

	public EventForwarder21(ContractTabs contractTabs) {
		this.tabs = contractTabs;
	}

	@Override
	public void dispatch(Object event, int eventCode) {
		EventDispatch.dispatch(this, event, eventCode);
	}

	@Override
	public final void onResult(Object event) {
		ContractTabs.onCloseClicked(this.tabs, event);
	}
}
