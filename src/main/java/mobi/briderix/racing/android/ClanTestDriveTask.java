/*
 * Race check for the clan test-drive type, built with that type's registry settings; it adds no
 * start or finish checks and only marks the award as not repeatable.
 */
package mobi.briderix.racing.android;

public class ClanTestDriveTask extends ChallengeCheck {

	public ClanTestDriveTask(User user, RaceStartParams param) {
		super(user, RaceStrategyRegistry.getSettings(RaceType2.CLAN_TESTDRIVE), param);
	}

	@Override
	public void checkFinish(RaceFinishParams param, Track track) throws CarIdException {
		
	}

	@Override
	public void validate(RaceStartParams param) throws CarIdException {
		
	}

	@Override
	public void applyAward(RaceFinishParams param, RaceAward award) throws CarIdException {
		award.setCanRepeat(false);
	}

}
