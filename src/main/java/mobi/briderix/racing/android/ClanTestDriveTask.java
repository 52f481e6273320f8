package mobi.briderix.racing.android;

import mobi.briderix.common.exception.GameException;

public class ClanTestDriveTask extends ChallengeCheck {

	public ClanTestDriveTask(User user, RaceStartParams param) {
		super(user, RaceStrategyRegistry.getSettings(RaceType2.CLAN_TESTDRIVE), param);
	}

	/**
	 * For this race type, start and reset add nothing.
	 */
	@Override
	public void onStart(RaceFinishParams param, Track track) throws GameException {
		
	}

	@Override
	public void onReset(RaceStartParams param) throws GameException {
		
	}

	@Override
	public void refresh(RaceFinishParams param, RaceAward award) throws GameException {
		// A clan test drive award can never be repeated.
		award.setCanRepeat(false);
	}

}
