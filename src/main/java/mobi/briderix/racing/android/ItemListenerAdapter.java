/*
 * Passes each result to CarSlotDialog.onFirstSlotClicked for the stored dialog, and forwards
 * dispatch calls to EventDispatch.
 */
package mobi.briderix.racing.android;

public final class ItemListenerAdapter implements ResultListener5 {

	public final CarSlotDialog target;

	public ItemListenerAdapter(CarSlotDialog target) {
		this.target = target;
	}

	@Override public void dispatch(Object args, int eventType) {
		EventDispatch.dispatch(this, args, eventType);
	}

	@Override public final void onResult(Object result) {
		CarSlotDialog.onFirstSlotClicked(target, result);
	}

}
