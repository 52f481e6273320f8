package mobi.briderix.racing.android;

public class ClanTestDriveTask extends ChallengeCheck {

	public ClanTestDriveTask(User user, RaceStartParams param) {
		super(user, RaceStrategyRegistry.getSettings(RaceType2.CLAN_TESTDRIVE), param);
	}

	/**
	 * For this race type, start and reset add nothing.
	 */
	@Override
	public void onStart(RaceFinishParams param, Track track) throws GameException5 {
		
	}

	@Override
	public void onReset(RaceStartParams param) throws GameException5 {
		
	}

	@Override
	public void refresh(RaceFinishParams param, RaceAward award) throws GameException5 {
		// A clan test drive award can never be repeated.
		award.setCanRepeat(false);
	}

}
