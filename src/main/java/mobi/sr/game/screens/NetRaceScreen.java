/*
 * Prepares an online race screen. The constructor queues atlases, sounds, track ground,
 * backgrounds and billboard ad images as required assets. Init later builds a NetRaceStage from
 * the lobby, race id, role flags, track ground info, members and next-screen command. Ground and
 * ad textures use nearest filtering. Pausing the app leaves the race view by loading a new garage
 * screen.
 */
package mobi.sr.game.screens;

import com.badlogic.gdx.assets.loaders.TextureLoader;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

import java.util.ArrayList;
import java.util.List;

import mobi.briderix.res.Resource;
import mobi.sr.game.SRGame;
import mobi.sr.game.audio.sound.SRSound;
import mobi.sr.game.ground.TrackGroundInfo;
import mobi.sr.game.logic.ads.AdItem;
import mobi.sr.game.logic.ads.AdsManager;
import mobi.sr.game.res.SRSounds;
import mobi.sr.game.stages.NetRaceStage;
import mobi.sr.game.stages.SRStageBase;
import mobi.sr.game.statistics.Statistics;
import mobi.sr.logic.lobby.Lobby;
import mobi.sr.logic.lobby.OnlineMember;
import mobi.sr.logic.race.track.Track;

public class NetRaceScreen extends SRScreenBase {

    private SRStageBase stage;

    private boolean host = false;

    private boolean spectrator = false;

    private final long raceId;

    private List<OnlineMember> members;

    private final LoadScreenCommand next;

    private Lobby lobby;

    private final TrackGroundInfo trackGroundInfo;

    public NetRaceScreen(Lobby lobby, SRGame game, long _raceId, boolean _host, boolean _spectrator, Track _track,
            List<OnlineMember> _members, LoadScreenCommand _next) {
        super(game);

        addRequiredAsset(Resource.newAsset("atlas/Race.pack", TextureAtlas.class));
        addRequiredAsset(Resource.newAsset("atlas/RaceAnim.pack", TextureAtlas.class));
        addRequiredAsset(Resource.newAsset("atlas/Headlights.pack", TextureAtlas.class));
        addRequiredAsset(Resource.newAsset(SRSounds.WIN, SRSound.class));
        addRequiredAsset(Resource.newAsset(SRSounds.LOSE, SRSound.class));
        addRequiredAsset(Resource.newAsset(SRSounds.TICK, SRSound.class));
        addRequiredAsset(Resource.newAsset(SRSounds.START_RACE, SRSound.class));
        addRequiredAsset(Resource.newAsset(SRSounds.END_RACE, SRSound.class));
        addRequiredAsset(Resource.newAsset(SRSounds.BUTTON_CLICK, SRSound.class));

        this.raceId = _raceId;
        this.host = _host;
        this.spectrator = _spectrator;
        this.members = _members;
        this.next = _next;
        this.lobby = lobby;
        // Ground info is derived from the track once, here. The same instance drives the asset
        // list below and is handed to the stage, so both see the same file names.
        trackGroundInfo = TrackGroundInfo.create(_track);

        TextureLoader.TextureParameter groundParams = new TextureLoader.TextureParameter();
        groundParams.minFilter = Texture.TextureFilter.Nearest;
        groundParams.magFilter = Texture.TextureFilter.Nearest;

        // Ground textures are queued only when the track has ground. The front-ground layer is
        // added on top of that only for loose track types.
        if (trackGroundInfo.isGroundExists()) {
            addRequiredAsset(Resource.newAsset(trackGroundInfo.getFileNameGround(),
                    Texture.class, groundParams));
            if (_track.getType().isLoose()) {
                addRequiredAsset(Resource.newAsset(
                        trackGroundInfo.getFileNameFrontGround(), Texture.class,
                        groundParams));
            }
        }

        int bacgroundsCount = trackGroundInfo.getBackgroundsSize();
        // Each background listed by the ground info becomes a texture asset; a count of zero adds
        // none.
        for (int i = 0; i < bacgroundsCount; i++) {
            addRequiredAsset(Resource.newAsset(
                    trackGroundInfo.getBackground(i).getFileName(), Texture.class, groundParams));
        }

        AdsManager adsManager = SRGame.getInstance().getAdsManager();
        final int billBoards = _track.getBillboards();
        // Billboards split into at most two premium slots, with the rest ordinary. For example, 5
        // billboards give 2 premium and 3 ordinary, 1 gives 1 and 0, and 0 gives 0 and 0. The
        // ordinary count uses the requested premium count, not how many premium items come back.
        final int premiumB = Math.min(2, billBoards);
        final int ordinalB = billBoards - premiumB;

        ArrayList<AdItem> poolOrdinary = adsManager.getCommonItems(ordinalB);
        ArrayList<AdItem> premium = adsManager.getPremiumItems(premiumB);

        for (AdItem item : premium) {
            // Null entries in the returned lists are skipped, so only real ad images become
            // required assets.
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

    @Override
    public void init() {
        super.init();
        // The stage exists only from this point on; before init, getStage returns null.
        stage = buildStage();
        Statistics.onlineRaceScreen();
    }

    @Override
    public void dispose() {
        super.dispose();
    }

    @Override
    public void pause() {
        super.pause();
        // Any pause abandons the race view by loading a fresh garage screen.
        SRGame.getInstance().loadScreen(new GarageScreen(SRGame.getInstance()));
    }

    /**
     * Protected so a subclass can supply another stage. It reads the fields captured in the
     * constructor, so it runs only after construction, as init does.
     */
    protected SRStageBase buildStage() {
        return new NetRaceStage(this, lobby, raceId, host, spectrator, trackGroundInfo, members,
                next);
    }

    @Override
    public SRStageBase getStage() {
        return stage;
    }
}
