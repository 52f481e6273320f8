/*
 * Adapts a ResultListener5 callback: each result is passed, together with the stored target, to
 * ActionHandler.handleHpClick.
 */
package mobi.briderix.racing.android;

import mobi.briderix.sr.android.ActionHandler;

public final class TargetEventListener2 implements ResultListener5 {
	
	/**
	 * Target.
	 */
	public final ActionHandler target;

	/**
	 * Constructor.
	 * 
	 */
	public TargetEventListener2(ActionHandler target) {
		this.target = target;
	}

	@Override
	public final void onResult(Object result) {
		ActionHandler.handleHpClick(this.target, result);
	}
}
