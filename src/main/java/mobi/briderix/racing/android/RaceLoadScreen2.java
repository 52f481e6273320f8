/*
 * Loading screen for a race. The constructor builds the player's race car setup and queues every
 * texture, atlas and sound the race needs, including billboard ads. init then creates a
 * NetRaceStage from the stored race id, online flag, track info, opponents and setup. currentStage
 * returns that stage once init has run. If the build target does not allow background running,
 * pausing sends the player to the garage load screen.
 */
package mobi.briderix.racing.android;

import mobi.sr.game.logic.ads.AdItem;

import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.loaders.TextureLoader;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Array;

import java.util.ArrayList;
import java.util.Map;

public class RaceLoadScreen2
        extends BaseScreen {

    public final long raceId;

    public boolean online = false;
    /**
     * Keyed by user id; it must hold the active user's id, since the constructor reads that
     * entry's car and would throw NullPointerException without it.
     */
    public Map<Long, OnlineMember> opponents;

    /**
     * Null until init creates the race stage; currentStage returns it.
     */
    public BaseScreen2 screen;

    public final PlayerCar raceConfig;
    public final TrackInfo carData;
    public final GameResourceLoader raceSetup;

    public RaceLoadScreen2(GameApp game, long raceId, boolean online, Track track,
                           Map<Long, OnlineMember> opponents, GameResourceLoader raceSetup) {
        super(game);

        // Built first because the asset queueing below reads it; it uses the active user's entry
        // in opponents and the flip-pedals setting.
        this.raceConfig = Factories.createRaceAssetFactory(
                        GameApp.getInstance().getActiveUser())
                .create(opponents
                                .get(GameApp.getInstance().getActiveUser().getId()).getCar(),
                        GameApp.getInstance().getSettings().isFlipPedals(),
                        true, RaceType2.ONLINE);

        // Queues every asset descriptor that AssetPreloader collects for this car setup.
        for (final Object descriptor :
                AssetPreloader.collectAssets(raceConfig)) {
            queueAsset((AssetDescriptor) descriptor);
        }

        queueAsset(AssetService.describe("atlas/Race.pack", TextureAtlas.class));
        queueAsset(AssetService.describe("atlas/RaceAnim.pack", TextureAtlas.class));
        queueAsset(AssetService.describe("atlas/Enemy.pack", TextureAtlas.class));

        AtlasAssetLoader.registerAssets(this);

        queueAsset(AssetService.describe("sounds/race_tick.mp3",
                VolumeSoundWrapper.class));
        queueAsset(AssetService.describe("sounds/race_start.mp3",
                VolumeSoundWrapper.class));
        queueAsset(AssetService.describe("sounds/gnrl_button_click_v3.mp3",
                VolumeSoundWrapper.class));

        this.raceId = raceId;
        this.online = online;
        this.opponents = opponents;

        this.raceSetup = raceSetup;
        // Derived from the track and used both for the texture paths below and by the race stage.
        this.carData = TrackInfo.fromTrack(track);

        // Nearest filtering for both magnification and minification keeps every texture queued
        // with param unsmoothed.
        Texture.TextureFilter filter = Texture.TextureFilter.Nearest;
        TextureLoader.TextureParameter param = new TextureLoader.TextureParameter();
        param.magFilter = filter;
        param.minFilter = filter;

        // The alternate image is added only for loose ground, and only when the track has an image
        // at all.
        if (carData.hasImage()) {
            queueAsset(AssetService.describeWith(carData.getImagePath(),
                    Texture.class,
                    param));

            if (track.getGroundType().isLoose()) {
                queueAsset(AssetService.describeWith(carData.getAltImagePath(),
                        Texture.class,
                        param));
            }
        }

        for (int i = 0; i < carData.getFrameCount(); i++) {
            queueAsset(AssetService.describeWith(
                    carData.getFrame(i).getPath(),
                    Texture.class,
                    param));
        }

        AdCache adCache = GameApp.getInstance().getDataCache();

        // Фоновая реклама
        int billboards = track.getBillboards();
        // With 5 billboards, premium asks for min(2, 5) = 2. If 2 come back, localized asks for
        // min(1, 3) = 1 and common for 5 - 2 - 1 = 2. Each request uses the sizes actually
        // returned before it, so a shortfall moves on to the next group.
        ArrayList<AdItem> premiumAds = adCache.fillPremiumAds(Math.min(2, billboards));

        ArrayList<AdItem> localizedAds = adCache
                .fillLocalizedAds(Math.min(1, billboards - premiumAds.size()));

        ArrayList<AdItem> commonAds = adCache
                .fillCommonAds(billboards -
                        premiumAds.size() - localizedAds.size());

        for (AdItem reward : premiumAds) {

            // Null entries are skipped, so only real ads are queued.
            if (reward == null) {
                continue;
            }

            queueAsset(AssetService.describeWith(reward.getImage(),
                    Texture.class, param));
        }

        for (AdItem reward : localizedAds) {

            if (reward == null) {
                continue;
            }

            queueAsset(AssetService.describeWith(reward.getImage(),
                    Texture.class, param));
        }

        for (AdItem reward : commonAds) {

            if (reward == null) {
                continue;
            }

            queueAsset(AssetService.describeWith(reward.getImage(),
                    Texture.class, param));
        }

        // Добавление звуков тачки
        Array<String> paths =
                CarSoundEffects.buildSoundPathsFor(
                        game.getActiveUser().getGarage().getCurrentCar());

        // Sound paths come from the current garage car of the game passed in.
        for (int i = 0; i < paths.size; ++i) {
            queueAsset(AssetService.describe(paths.get(i),
                    VolumeSoundWrapper.class));
        }
    }

    public BaseScreen2 createRaceScreen() {
        return new NetRaceStage(this, raceId, online,
                carData, opponents, raceSetup);
    }

    @Override
    public void setup() {
        getStage().setValue(PhysicsConstants.NO_DURATION.getValue());
    }

    @Override
    public void dispose() {
        super.dispose();
    }

    @Override
    public void init() {
        super.init();
        // The stage is created after the base init, then the onReady hook runs.
        screen = createRaceScreen();
        onReady();
    }

    /**
     * Empty hook; a subclass may override it to act once the stage exists.
     */
    public void onReady() {

    }

    @Override
    public void pause() {
        super.pause();

        // When background running is not allowed, pausing abandons the race load and returns to
        // the garage.
        if (!BuildFlags.target.isBackgroundAllowed()) {
            GameApp.getInstance().showScreen(
                    new GarageLoadScreen(GameApp.getInstance()));
        }
    }

    @Override
    public BaseScreen2 currentStage() {
        // Null before init.
        return screen;
    }

    public PlayerCar getRaceConfig() {
        return raceConfig;
    }
}
