package mobi.briderix.racing.android;

/**
 * Race load screen that also queues siren music and a siren sound, and builds its race as a
 * ViolationMonitorStage.
 */
public class SirenLevel extends RaceLoadScreen {

    public SirenLevel(GameApp app, RaceType2 type, SessionData sessionData, UserCar playerCar, byte[] trackData,
                      Enemy enemy, byte[] raceData, GameResourceLoader resLoader) {
        super(app, type, sessionData, playerCar, trackData, enemy, raceData, resLoader);

        queueAsset(AssetDescriptors.create("sounds/siren_music.mp3", MusicAsset.class));
        queueAsset(AssetDescriptors.create("sounds/siren.mp3", SoundAsset.class));
    }

    @Override
    public RaceStage createRace() {
        return new ViolationMonitorStage(this, raceType, trackInfo, raceInfo, raceData, environment,
                gameSettings, extraData, resources, replay, setup.getConfig());
    }
}
