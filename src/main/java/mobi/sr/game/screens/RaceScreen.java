/*
 * Prepares an offline race. The constructors queue atlases, race sounds, siren music, track
 * ground, backgrounds and billboard ad images, and store the race type, cars, signatures,
 * statistics container and next-screen command. The optional setters setResult, setNeedToWrite and
 * setTournamentId must be called before init, which builds a RaceStage from these fields and
 * passes it the tournament id. Ground and ad textures use linear filtering.
 */
package mobi.sr.game.screens;

import com.badlogic.gdx.assets.loaders.TextureLoader;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

import java.util.ArrayList;
import java.util.EnumSet;

import mobi.briderix.res.Resource;
import mobi.sr.game.SRGame;
import mobi.sr.game.audio.music.SRMusic;
import mobi.sr.game.audio.sound.SRSound;
import mobi.sr.game.ground.TrackGroundInfo;
import mobi.sr.game.logic.CreateRaceResult;
import mobi.sr.game.logic.ads.AdItem;
import mobi.sr.game.logic.ads.AdsManager;
import mobi.sr.game.res.SRSounds;
import mobi.sr.game.stages.RaceStage;
import mobi.sr.game.stages.SRStageBase;
import mobi.sr.game.statistics.Statistics;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.race.RaceType;
import mobi.sr.logic.race.StatisticContainer;
import mobi.sr.logic.race.enemies.Enemy;
import mobi.sr.logic.race.track.Track;

public class RaceScreen extends SRScreenBase {
    protected RaceStage stage;

    protected CreateRaceResult result;

    protected final RaceType raceType;

    protected final TrackGroundInfo trackGroundInfo;

    protected final UserCar userCar;

    protected final Enemy enemy;

    protected final LoadScreenCommand next;

    protected long tournamentId;

    /**
     * The user and enemy signatures are kept as given and passed straight to the stage.
     */
    protected final byte[] userSig;
    protected final byte[] enemySig;

    protected StatisticContainer statisticContainer;

    /**
     * Defaults to false; only setNeedToWrite changes it, and the stage receives it at init.
     */
    protected boolean needToWrite;

    public RaceScreen(SRGame game, RaceType raceType, CreateRaceResult result,
            UserCar userCar, byte[] userSig, Enemy enemy, byte[] enemySig,
            LoadScreenCommand next) {

        // Delegates with the track and statistics taken from the result, then stores the result
        // itself so buildStage can read its params.
        this(game, raceType, result.getTrack(), userCar, userSig,
                result.getStatisticContainer(), enemy, enemySig, next);

        this.result = result;
    }

    public RaceScreen(SRGame game, RaceType raceType, Track track, UserCar userCar, byte[] userSig,
            StatisticContainer statisticContainer, Enemy enemy, byte[] enemySig,
            LoadScreenCommand next) {

        super(game);

        addRequiredAsset(Resource.newAsset("atlas/LootBox.pack", TextureAtlas.class));
        addRequiredAsset(Resource.newAsset("atlas/Race.pack", TextureAtlas.class));
        addRequiredAsset(Resource.newAsset("atlas/RaceAnim.pack", TextureAtlas.class));
        addRequiredAsset(Resource.newAsset("atlas/Headlights.pack", TextureAtlas.class));
        addRequiredAsset(Resource.newAsset(SRSounds.WIN, SRSound.class));
        addRequiredAsset(Resource.newAsset(SRSounds.LOSE, SRSound.class));
        addRequiredAsset(Resource.newAsset(SRSounds.TICK, SRSound.class));
        addRequiredAsset(Resource.newAsset(SRSounds.START_RACE, SRSound.class));
        addRequiredAsset(Resource.newAsset(SRSounds.END_RACE, SRSound.class));
        addRequiredAsset(Resource.newAsset(SRSounds.BUTTON_CLICK, SRSound.class));
        addRequiredAsset(Resource.newAsset(SRSounds.SIREN_MUSIC, SRMusic.class));
        addRequiredAsset(Resource.newAsset(SRSounds.SIREN_SOUND, SRSound.class));
        addRequiredAsset(Resource.newAsset(SRSounds.RACE_REWARD, SRSound.class));

        this.raceType = raceType;
        this.trackGroundInfo = TrackGroundInfo.create(track);
        this.userCar = userCar;
        this.enemy = enemy;
        this.next = next;
        // -1 is the default until setTournamentId is called; init copies the current value into
        // the stage.
        this.tournamentId = -1;
        this.userSig = userSig;
        this.enemySig = enemySig;
        this.statisticContainer = statisticContainer;

        TextureLoader.TextureParameter groundParams = new TextureLoader.TextureParameter();
        groundParams.minFilter = Texture.TextureFilter.Linear;
        groundParams.magFilter = Texture.TextureFilter.Linear;

        if (trackGroundInfo.isGroundExists()) {
            addRequiredAsset(Resource.newAsset(trackGroundInfo.getFileNameGround(),
                    Texture.class, groundParams));
            // The front-ground layer is queued only for loose track types, and only when ground
            // exists at all.
            if (track.getType().isLoose()) {
                addRequiredAsset(Resource.newAsset(
                        trackGroundInfo.getFileNameFrontGround(), Texture.class,
                        groundParams));
            }
        }

        int bacgroundsCount = trackGroundInfo.getBackgroundsSize();
        for (int i = 0; i < bacgroundsCount; i++) {
            addRequiredAsset(Resource.newAsset(
                    trackGroundInfo.getBackground(i).getFileName(), Texture.class, groundParams));
        }

        AdsManager adsManager = SRGame.getInstance().getAdsManager();
        final int billBoards = track.getBillboards();
        // At most two premium items are requested. Ordinary items then fill the remaining
        // billboards, based on the size of the premium list actually returned. With 5 billboards
        // and 1 premium item returned, 4 ordinary items are requested; with 1 billboard and 1
        // premium item returned, 0 ordinary items are requested.
        final int premiumB = Math.min(2, billBoards);

        ArrayList<AdItem> premium = adsManager.getPremiumItems(premiumB);
        ArrayList<AdItem> poolOrdinary = adsManager.getCommonItems(billBoards - premium.size());

        for (AdItem item : premium) {
            // Null items are skipped, so only real ad images become required assets.
            if (item == null) continue;
            addRequiredAsset(Resource.newAsset(item.getImage(),
                    Texture.class, groundParams));
        }

        for (AdItem item : poolOrdinary) {
            if (item == null) continue;
            addRequiredAsset(Resource.newAsset(item.getImage(),
                    Texture.class, groundParams));
        }
    }

    /**
     * Returns this so the call can be chained after construction. When the track-based constructor
     * is used, this is what gives buildStage a result to read params from.
     */
    public RaceScreen setResult(CreateRaceResult result) {
        this.result = result;
        return this;
    }

    public RaceScreen setNeedToWrite(boolean needToWrite) {
        this.needToWrite = needToWrite;
        return this;
    }

    /**
     * True only for tournament, off-road tournament, time and points races; every other race type
     * returns false. A new EnumSet is built on each call.
     */
    public boolean isProtectedRace() {
        return EnumSet.of(RaceType.TOURNAMENT, RaceType.TOURNAMENT_OFFROAD, RaceType.TIME, RaceType.POINTS).contains(
                raceType);
    }

    @Override
    public void resume() {
        super.resume();

    }

    @Override
    public void init() {
        super.init();
        // The tournament id is applied after the stage exists, so setTournamentId must be called
        // before init for the id to reach the stage.
        stage = buildStage();
        stage.setTournamentId(tournamentId);
        Statistics.raceScreen();
    }

    /**
     * Dereferences result, so a result must be present by init. A subclass may override this to
     * build another RaceStage.
     */
    protected RaceStage buildStage() {
        return new RaceStage(this, raceType, trackGroundInfo, userCar, userSig, statisticContainer,
                enemy, enemySig, next, needToWrite, result.getParams());
    }

    public void setTournamentId(long tournamentId) {
        this.tournamentId = tournamentId;
    }

    @Override
    public SRStageBase getStage() {
        return stage;
    }
}
