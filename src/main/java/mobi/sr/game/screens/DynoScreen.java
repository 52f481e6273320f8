/*
 * Dyno screen: the constructor resolves the time of day through the holiday override, queues the
 * textures, atlases, sounds and music the dyno uses, and stores the next command and whether to
 * show suspension; init builds the DynoStage from these. LoadDynoScreenCommand opens it with
 * suspension hidden and the garage as the next screen.
 */
package mobi.sr.game.screens;

import com.badlogic.gdx.assets.loaders.TextureLoader;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

import mobi.briderix.res.Resource;
import mobi.sr.game.SRGame;
import mobi.sr.game.audio.music.SRMusic;
import mobi.sr.game.audio.sound.SRSound;
import mobi.sr.game.objects.ground.renderer.GarageGroundRenderer;
import mobi.sr.game.res.SRSounds;
import mobi.sr.game.stages.DynoStage;
import mobi.sr.game.stages.SRStageBase;
import mobi.sr.game.ui.viewer.garageviewer.HolidayEventFactory;
import mobi.sr.logic.world.TimesOfDay;

public class DynoScreen extends SRScreenBase {

    private DynoStage stage;
    private boolean showSuspension;
    private final LoadScreenCommand next;
    private TimesOfDay timesOfDay;

    public DynoScreen(SRGame game, LoadScreenCommand next, boolean showSuspension) {
        super(game);

        this.showSuspension = showSuspension;
        this.next = next;

        // Read once at construction, so a later change to the world's time of day reaches neither
        // the assets nor the stage.
        timesOfDay = SRGame.getInstance().getUser().getWorld().getTimeOfDay();
        timesOfDay = HolidayEventFactory.getTimesOfDay(timesOfDay);

        // Nearest filtering on both minification and magnification samples single texels with no
        // smoothing; only the ground textures get it, other assets use loader defaults.
        TextureLoader.TextureParameter texParam = new TextureLoader.TextureParameter();
        texParam.minFilter = Texture.TextureFilter.Nearest;
        texParam.magFilter = Texture.TextureFilter.Nearest;
        for (String texture : GarageGroundRenderer.getTextures(timesOfDay)) {
            addRequiredAsset(Resource.newAsset(texture, Texture.class, texParam));
        }
        // The atlas name comes from the event; NONE adds no atlas.
        HolidayEventFactory.HolidayEvent event = HolidayEventFactory.getEvent();
        if (event != HolidayEventFactory.HolidayEvent.NONE) {
            addRequiredAsset(Resource.newAsset("atlas/" + event.getEventAtlas()
                    + ".pack", TextureAtlas.class));
        }
        addRequiredAsset(Resource.newAsset("atlas/Dyno.pack", TextureAtlas.class));
        addRequiredAsset(Resource.newAsset("atlas/Race.pack", TextureAtlas.class));
        addRequiredAsset(Resource.newAsset(SRSounds.RACE_REWARD, SRSound.class));

        // The compressor and tire deflation effects each come in start, mid and end parts; the
        // start part is loaded as SRMusic and the other two as SRSound.
        addRequiredAsset(Resource.newAsset(SRSounds.COMPRESSOR_START, SRMusic.class));
        addRequiredAsset(Resource.newAsset(SRSounds.COMPRESSOR_MID, SRSound.class));
        addRequiredAsset(Resource.newAsset(SRSounds.COMPRESSOR_END, SRSound.class));

        addRequiredAsset(Resource.newAsset(SRSounds.TIRES_DEFLATION_START, SRMusic.class));
        addRequiredAsset(Resource.newAsset(SRSounds.TIRES_DEFLATION_MID, SRSound.class));
        addRequiredAsset(Resource.newAsset(SRSounds.TIRES_DEFLATION_END, SRSound.class));

        addRequiredAsset(Resource.newAsset(SRSounds.WIN, SRSound.class));
        addRequiredAsset(Resource.newAsset(SRSounds.LOSE, SRSound.class));
        addRequiredAsset(Resource.newAsset(SRSounds.BUY, SRSound.class));

        addRequiredAsset(Resource.newAsset(SRSounds.UPGRADE_ENGINE, SRSound.class));

        addRequiredAsset(Resource.newAsset(SRSounds.SELECT_TUNE, SRSound.class));
        addRequiredAsset(Resource.newAsset(SRSounds.READ_MAIL, SRSound.class));
        addRequiredAsset(Resource.newAsset(SRSounds.QUEST_FINISH, SRSound.class));
    }

    @Override
    public void init() {
        super.init();
        stage = new DynoStage(this, next, showSuspension, timesOfDay);
    }

    @Override
    public SRStageBase getStage() {
        return stage;
    }

    public static class LoadDynoScreenCommand extends LoadScreenCommand {

        public LoadDynoScreenCommand(SRGame game) {
            super(game);
        }

        @Override
        public void load() {
            // The garage command becomes the dyno's next, which init passes to the stage.
            GarageScreen.LoadGarageScreenCommand lgsc = new GarageScreen.LoadGarageScreenCommand(getGame());
            DynoScreen dynoscreen = new DynoScreen(getGame(), lgsc, false);
            SRGame.getInstance().loadScreen(dynoscreen);
        }
    }
}
