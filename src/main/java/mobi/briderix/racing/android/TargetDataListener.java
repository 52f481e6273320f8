/*
 * Adapts a ResultListener5 callback: each result is passed, together with the stored target, to
 * ActionHandler.handleSettingsClick.
 */
package mobi.briderix.racing.android;

import mobi.briderix.sr.android.ActionHandler;

public final class TargetDataListener implements ResultListener5 {
	/**
	 * Target.
	 */
	public final ActionHandler target;

	/**
	 * Constructor.
	 * 
	 */
	public TargetDataListener(ActionHandler target) {
		this.target = target;
	}

	@Override
	public final void onResult(Object result) {
        ActionHandler.handleSettingsClick(this.target, result);
	}
}
