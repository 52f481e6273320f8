/*
 * Sets up a boss race loading screen. The constructor passes the race data's session and send key
 * to the shared race screen, queues one extra sound asset and keeps the boss raid instance.
 * createRace then hands that instance and the setup's profile to a new boss race stage.
 */
package mobi.briderix.racing.android;

public class BossRace extends RaceLoadScreen
{
	public ClanBossRaidInstance bossBrain;

	public BossRace(GameApp game, SessionData race, Enemy enemy, byte[] settings, GameResourceLoader extraData, ClanBossRaidInstance bossBrain)
	{
		super(game, RaceType2.BOSS, race, race.getSession(), race.getSendKey(), enemy, settings, extraData);
		queueAsset(AssetService.describe("sounds/lost.mp3", VolumeSoundWrapper.class));
		this.bossBrain = bossBrain;
		
	}

	@Override
	public RaceStage createRace()
	{
		RaceStage raceInterface = new BossRaceStage(this, trackInfo, raceInfo, raceData, environment, settings, extraData, resources, false, bossBrain, setup.getProfile());
		
		return raceInterface;
	}
}
