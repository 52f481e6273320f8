package mobi.briderix.racing.android;

public final class ItemListener implements Consumer {

	public final ActionHandler target;

	public ItemListener(ActionHandler target) {
		this.target = target;
	}

	/**
	 * Routing goes through ListenerHelper. Results reach ActionHandler.onRankingClick with target.
	 */
	@Override public void dispatch(Object args, int eventType) {
		ListenerHelper.dispatch(this, args, eventType);
	}

	@Override public final void onResult(Object result) {
		ActionHandler.onRankingClick(target, result);
	}

}
