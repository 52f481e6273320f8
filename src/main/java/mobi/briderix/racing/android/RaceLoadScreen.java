/*
 * Prepares a race: the constructor queues every asset the race needs, namely car sounds and car
 * assets, shared atlases and sounds, track images and frames, and billboard ad textures. For timed
 * or tournament races it also adds a preparable step that finishes only once messages have loaded.
 * init then builds the RaceStage from the stored race inputs and gives it the start time and
 * result callback. dispose reports a race result with the stage's remaining distance before the
 * base class tears the screen down.
 */
package mobi.briderix.racing.android;

import mobi.briderix.common.util.Callbacks;
import mobi.sr.game.logic.ads.AdItem;

import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.loaders.TextureLoader;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Array;

import java.util.ArrayList;
import java.util.Iterator;

public class RaceLoadScreen extends BaseScreen
{
    public final RaceType2 raceType;
    public final UserCar raceInfo;
    public final PlayerCar playerCar;
    public final TrackInfo trackInfo;
    public final byte[] raceData;
    public final byte[] extraData;
    public final Enemy settings;
    public final GameResourceLoader resources;
    /**
     * Null until init() creates it, so before then currentStage() returns null and dispose()
     * reports a distance of 0.
     */
    public RaceStage race;
    public boolean replay;
    /**
     * Set to -1 by the constructor until setStartTime is called; init passes whatever it holds to
     * the stage as its session id.
     */
    public long startTime;

    public RaceStatistics environment;
    /**
     * Only the SessionData constructor assigns this, but createRace reads setup.getProfile(), so
     * setup must be non-null before init.
     */
    public SessionData setup;
    /**
     * init hands the value held at that moment to the stage's result callback, so it must be set
     * before init.
     */
    public Callbacks.Callback<RaceAward> listener;

    public RaceLoadScreen(GameApp game, RaceType2 raceType, SessionData setup, UserCar raceInfo, byte[] raceData, Enemy settings, byte[] extraData, GameResourceLoader resources) {
        // Delegates with the session's server as the track and its statistics as the environment,
        // then keeps the session for createRace.
        this(game, raceType, setup.getServer(), raceInfo, raceData, setup.getStatistics(), settings, extraData, resources);
        this.setup = setup;
    }

    @Override
    public void setup() {
        getStage().setValue(PhysicsConstants.LONG_DURATION.getValue());
    }

    @Override
    public BaseScreen2 currentStage() {
        return race;
    }

    @Override
    public void dispose() {
        // A CarIdException from submitting the result is reported rather than rethrown, so
        // super.dispose() still runs.
        try {
            float d = 0.0f;
            if (race != null) {
                d = race.getRemainingDistance();
            }
            GameApp.getInstance().getGameSession().submitRaceResult(LoadStatus.DEFAULT, d);
        } catch (CarIdException e) {
            AnalyticsReporter.reportException(e);
        }

        super.dispose();
    }

    public RaceLoadScreen(GameApp game, RaceType2 raceType, Track track, UserCar raceInfo, byte[] raceData, RaceStatistics environment, Enemy settings, byte[] extraData, GameResourceLoader resources) {
        super(game);
        
        Array<String> effectsPaths = CarSoundEffects.buildSoundPathsFor(raceInfo);
        for (int i = 0; i < effectsPaths.size; ++i) {
            queueAsset(AssetService.describe(effectsPaths.get(i), VolumeSoundWrapper.class));
        }

        AtlasAssetLoader.registerAssets(this);

        RaceAssetFactory factories = Factories.createRaceAssetFactory(GameApp.getInstance().getActiveUser());
        // Must exist before collectAssets() below reads it, and getPlayerCar() returns this same
        // object.
        this.playerCar = factories.create(raceInfo, GameApp.getInstance().getSettings().isFlipPedals(), true, raceType);

        Iterator<AssetDescriptor<?>> carAssets = AssetPreloader.collectAssets(this.playerCar).iterator();
        while(carAssets.hasNext())
            queueAsset(carAssets.next());

        queueAsset(AssetService.describe("atlas/LootBox.pack", TextureAtlas.class));
        queueAsset(AssetService.describe("atlas/Race.pack", TextureAtlas.class));
        queueAsset(AssetService.describe("atlas/RaceAnim.pack", TextureAtlas.class));

        queueAsset(AssetService.describe("sounds/drwng_upgrade_successed.mp3", VolumeSoundWrapper.class));
        queueAsset(AssetService.describe("sounds/upgrade_failed.mp3", VolumeSoundWrapper.class));
        queueAsset(AssetService.describe("sounds/complete_quest.mp3", VolumeSoundWrapper.class));

        this.raceType = raceType;
        this.trackInfo = TrackInfo.fromTrack(track);
        this.raceInfo = raceInfo;
        this.settings = settings;
        this.resources = resources;
        this.startTime = -1;

        this.raceData = raceData;
        this.extraData = extraData;
        this.environment = environment;

        // One parameter set with linear min and mag filtering is shared by every track, frame and
        // billboard texture queued below.
        TextureLoader.TextureParameter trackParameter = new TextureLoader.TextureParameter();
        trackParameter.magFilter = trackParameter.minFilter = Texture.TextureFilter.Linear;

        if(trackInfo.hasImage()) {
            queueAsset(AssetService.describeWith(trackInfo.getImagePath(), Texture.class, trackParameter));
            // The alternate image is queued only for loose ground, and only when the track has a
            // main image.
            if (track.getGroundType().isLoose()) {
                queueAsset(AssetService.describeWith(trackInfo.getAltImagePath(), Texture.class, trackParameter));
            }
        }

        final int count = trackInfo.getFrameCount();
        for(int i=0; i<count; ++i)
            queueAsset(AssetService.describeWith(trackInfo.getFrame(i).getPath(), Texture.class, trackParameter));

        AdCache dataCache = GameApp.getInstance().getDataCache();
        // Slots are filled in priority order: up to 2 premium ads, then at most 1 localized ad,
        // then common ads for whatever is left. With 4 billboards and 2 premium returned, min(1,
        // 2) = 1 localized is requested and 4 - 2 - 1 = 1 common; with 0 billboards every request
        // is 0.
        int bilboards = track.getBillboards();
        ArrayList<AdItem> premBilboards = dataCache.fillPremiumAds(Math.min(2, bilboards));
        ArrayList<AdItem> locBilboards = dataCache.fillLocalizedAds(Math.min(1, bilboards - premBilboards.size()));
        ArrayList<AdItem> commonBilboards = dataCache.fillCommonAds(bilboards - premBilboards.size() - locBilboards.size());
        // Null entries are skipped in each of the three lists, so they queue no texture.
        for (AdItem bilboardInfo : premBilboards) {
            if (bilboardInfo == null) {
                continue;
            }
            queueAsset(AssetService.describeWith(bilboardInfo.getImage(), Texture.class, trackParameter));
        }
        for (AdItem bilboardInfo : locBilboards) {
            if (bilboardInfo == null) {
                continue;
            }
            queueAsset(AssetService.describeWith(bilboardInfo.getImage(), Texture.class, trackParameter));
        }
        for (AdItem bilboardInfo : commonBilboards) {
            if (bilboardInfo == null) {
                continue;
            }
            queueAsset(AssetService.describeWith(bilboardInfo.getImage(), Texture.class, trackParameter));
        }

        // This step holds loading back: update() keeps returning false until the message loader's
        // callback marks it done.
        if(raceType.isTimedOrTournament()) {
            addListener(new PreparableBase() {
                @Override
                public void prepare() {
                    super.prepare();

                    // Captures the anonymous instance because, inside the callback object, this
                    // refers to the callback instead.
                    final PreparableBase base = this;
                    MessageListLoader.loadMessages(GameApp.getInstance(), new mobi.briderix.racing.android.Callbacks() {
                        @Override
                        public void invoke() {
                            base.setDone(true);
                        }
                    });
                }

                @Override
                public boolean update(float timeout) {
                    return isDone();
                }
            });
        }
    }

    public RaceStage createRace() {
        return new RaceStage(this, raceType, trackInfo, raceInfo, raceData, environment, settings, extraData, resources, replay, setup.getProfile());
    }

    @Override
    public void init() {
        super.init();

        // The stage is built here rather than in the constructor, so replay and startTime set
        // after construction reach it.
        race = createRace();
        race.setSessionId(startTime);
        race.setResultCallback(listener);
    }

    public PlayerCar getPlayerCar() {
        return playerCar;
    }

    /**
     * Returns this so it can be chained; it must be called before init to affect the created
     * stage.
     */
    public RaceLoadScreen setReplay(boolean replay) {
        this.replay = replay;
        return this;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    @Override
    public void resume() {
        super.resume();
    }

}
