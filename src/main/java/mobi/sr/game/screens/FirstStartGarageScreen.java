/*
 * Shows the player's first garage visit. The constructor settles the time of day, including any
 * holiday override, and registers the ground textures, the holiday atlas, the engine background
 * and a set of sounds. init, which runs later, builds the stage from that same time of day and
 * records a statistics event. FirstStageCommand defers all of this, so a fresh screen, with its
 * own time-of-day and holiday check, is created each time load runs.
 */
package mobi.sr.game.screens;

import com.badlogic.gdx.assets.loaders.TextureLoader;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

import mobi.briderix.res.Resource;
import mobi.sr.game.SRGame;
import mobi.sr.game.audio.sound.SRSound;
import mobi.sr.game.objects.ground.renderer.GarageGroundRenderer;
import mobi.sr.game.res.SRSounds;
import mobi.sr.game.stages.FirstStartGarageStage;
import mobi.sr.game.stages.SRStageBase;
import mobi.sr.game.statistics.Statistics;
import mobi.sr.game.ui.viewer.garageviewer.HolidayEventFactory;
import mobi.sr.logic.world.TimesOfDay;

public class FirstStartGarageScreen extends SRScreenBase {
    private FirstStartGarageStage stage;
    /**
     * Starts as the world's current time of day. The constructor may replace it with a holiday
     * value, and init passes the final value to the stage, so the ground textures and the stage
     * use the same setting.
     */
    private TimesOfDay timesOfDay = SRGame.getInstance().getUser().getWorld().getTimeOfDay();

    /**
     * Конструктор
     */
    public FirstStartGarageScreen(SRGame game) {
        super(game);

        // Nearest filtering for minification and magnification samples the ground textures without
        // smoothing. This one parameters object is shared by every ground texture queued below.
        TextureLoader.TextureParameter params = new TextureLoader.TextureParameter();
        params.minFilter = Texture.TextureFilter.Nearest;
        params.magFilter = Texture.TextureFilter.Nearest;

        HolidayEventFactory.HolidayEvent event = HolidayEventFactory.getEvent();

        // This has to run before the ground texture loop, because the list of texture names
        // depends on the resolved time of day.
        timesOfDay = HolidayEventFactory.getTimesOfDay(timesOfDay);

        for (String name : GarageGroundRenderer.getTextures(timesOfDay)) {
            addRequiredAsset(Resource.newAsset(name, Texture.class, params));
        }

        // The atlas path is built as "atlas/" + the event's atlas name + ".pack". When the event
        // is NONE, no extra atlas is queued.
        if (event != HolidayEventFactory.HolidayEvent.NONE) {
            addRequiredAsset(Resource.newAsset("atlas/" + event.getEventAtlas() + ".pack", TextureAtlas.class));
        }

        addRequiredAsset(Resource.newAsset("images/engine_bg.jpg", Texture.class));

        addRequiredAsset(Resource.newAsset(SRSounds.BUY, SRSound.class));
        addRequiredAsset(Resource.newAsset(SRSounds.UPGRADE_ENGINE, SRSound.class));
        addRequiredAsset(Resource.newAsset(SRSounds.SELECT_TUNE, SRSound.class));
        addRequiredAsset(Resource.newAsset(SRSounds.READ_MAIL, SRSound.class));
        addRequiredAsset(Resource.newAsset(SRSounds.QUEST_FINISH, SRSound.class));
        addRequiredAsset(Resource.newAsset(SRSounds.MUFFLED_BUMP, SRSound.class));
        addRequiredAsset(Resource.newAsset(SRSounds.CHAT_BUTTON_CLICK, SRSound.class));
        addRequiredAsset(Resource.newAsset(SRSounds.CHAT_BUTTONS_PANEL, SRSound.class));
        addRequiredAsset(Resource.newAsset(SRSounds.UPGRADE_SUCCESS, SRSound.class));
        addRequiredAsset(Resource.newAsset(SRSounds.UPGRADE_FAIL, SRSound.class));
        addRequiredAsset(Resource.newAsset(SRSounds.QUEST_COMPLETE, SRSound.class));
        addRequiredAsset(Resource.newAsset(SRSounds.DAILY_QUEST_COMPLETE, SRSound.class));
        addRequiredAsset(Resource.newAsset(SRSounds.MAIL_AWARD_SOUND, SRSound.class));
    }

    @Override
    public void init() {
        super.init();
        // The stage is created here rather than in the constructor, using the timesOfDay resolved
        // there. getStage returns null until init has run.
        this.stage = new FirstStartGarageStage(this, timesOfDay);
        Statistics.firstGarageScreen();
    }

    @Override
    public SRStageBase getStage() {
        return stage;
    }

    /**
     * A deferred loader: it holds only the game and builds a new screen when load is called.
     */
    public static class FirstStageCommand extends LoadScreenCommand {
        public FirstStageCommand(SRGame game) {
            super(game);
        }

        @Override
        public void load() {
            getGame().loadScreen(new FirstStartGarageScreen(getGame()));
        }
    }
}
