/*
 * Race loading screen that adds two siren sound assets, the siren music and the siren effect, to
 * the base loads. It then creates a ViolationMonitorStage from the inherited race fields as its
 * race stage.
 */
package mobi.briderix.racing.android;

public class SirenLevel extends RaceLoadScreen {

    public SirenLevel(GameApp app, RaceType2 type, SessionData sessionData, UserCar playerCar, byte[] trackData,
                      Enemy enemy, byte[] raceData, GameResourceLoader resLoader) {
        super(app, type, sessionData, playerCar, trackData, enemy, raceData, resLoader);

        queueAsset(AssetService.describe("sounds/siren_music.mp3", MusicWithEffects.class));
        queueAsset(AssetService.describe("sounds/siren.mp3", VolumeSoundWrapper.class));
    }

    @Override
    public RaceStage createRace() {
        return new ViolationMonitorStage(this, raceType, trackInfo, raceInfo, raceData, environment,
                settings, extraData, resources, replay, setup.getProfile());
    }
}
