package mobi.briderix.racing.android;

public final class CallbackAdapter5
	implements
		ResultListener5
{

	public final ClanTournamentBar target;


	public CallbackAdapter5(ClanTournamentBar target)
	{
		this.target = target;
	}


	/**
	 * Forwards the result to ClanTournamentBar.onTopRulesClick together with the bound target.
	 */
	@Override
	public final void onResult(Object result)
	{
		ClanTournamentBar.onTopRulesClick(this.target, result);
	}


	@Override
	public void dispatch(Object result, int id)
	{
		ListenerHelper.dispatch(this, result, id);
	}

}
