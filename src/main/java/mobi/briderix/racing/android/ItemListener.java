/*
 * Adapts a result listener to an ActionHandler: each result is passed to
 * ActionHandler.handleTopClick with the stored target, and dispatch hands events to EventDispatch
 * along with this listener.
 */
package mobi.briderix.racing.android;

import mobi.briderix.sr.android.ActionHandler;

public final class ItemListener implements ResultListener5 {

	public final ActionHandler target;

	public ItemListener(ActionHandler target) {
		this.target = target;
	}

	@Override public void dispatch(Object args, int eventType) {
		EventDispatch.dispatch(this, args, eventType);
	}

	@Override public final void onResult(Object result) {
		ActionHandler.handleTopClick(target, result);
	}

}
