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
	 * Forwards the attempts button's result to ClanTournamentBar.notifyAttempts together with the bound target.
	 */
	@Override
	public final void onResult(Object result)
	{
		ClanTournamentBar.notifyAttempts(this.target, result);
	}


	@Override
	public void dispatch(Object result, int id)
	{
		EventDispatch.dispatch(this, result, id);
	}

}
