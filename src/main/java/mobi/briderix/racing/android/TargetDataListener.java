package mobi.briderix.racing.android;

public final class TargetDataListener implements ResultListener5 {
	/**
	 * Target.
	 */
	public final HeaderBar target;

	/**
	 * Constructor.
	 * 
	 */
	public TargetDataListener(HeaderBar target) {
		this.target = target;
	}

	/**
	 * Forwards every result to HeaderBar.onSettingsClick together with the stored target.
	 */
	@Override
	public final void onResult(Object result) {
        HeaderBar.onSettingsClick(this.target, result);
	}
}
