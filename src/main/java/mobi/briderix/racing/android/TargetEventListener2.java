package mobi.briderix.racing.android;

public final class TargetEventListener2 implements ResultListener5 {
	
	/**
	 * Target.
	 */
	public final HeaderBar target;

	/**
	 * Constructor.
	 * 
	 */
	public TargetEventListener2(HeaderBar target) {
		this.target = target;
	}

	@Override
	public final void onResult(Object result) {
		HeaderBar.onHpClick(this.target, result);
	}
}
