/*
 * Prepares the screen that hosts SwapStage: the constructor settles the time of day, possibly
 * replaced by the holiday factory, and registers the holiday atlas, the matching garage ground
 * textures, the garage effects atlas and the sale and engine-upgrade sounds; init then builds the
 * stage with that time of day.
 */
package mobi.sr.game.screens;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

import mobi.briderix.res.Resource;
import mobi.sr.game.SRGame;
import mobi.sr.game.audio.sound.SRSound;
import mobi.sr.game.objects.ground.renderer.GarageGroundRenderer;
import mobi.sr.game.res.SRSounds;
import mobi.sr.game.stages.SRStageBase;
import mobi.sr.game.stages.SwapStage;
import mobi.sr.game.ui.viewer.garageviewer.HolidayEventFactory;
import mobi.sr.logic.world.TimesOfDay;

public class SwapScreen extends SRScreenBase {

    private SwapStage stage;
    private TimesOfDay timesOfDay = SRGame.getInstance().getUser().getWorld().getTimeOfDay();

    /**
     * @param game игра
     */
    public SwapScreen(SRGame game) {
        super(game);
        // Replaces the world's time of day before it selects which ground textures are registered
        // below.
        timesOfDay = HolidayEventFactory.getTimesOfDay(timesOfDay);

        HolidayEventFactory.HolidayEvent holidayEvent;
        holidayEvent = HolidayEventFactory.getEvent();

        if (holidayEvent != HolidayEventFactory.HolidayEvent.NONE) {
            // Added only while a holiday event other than NONE is active.
            addRequiredAsset(Resource.newAsset("atlas/" + holidayEvent.getEventAtlas() + ".pack", TextureAtlas.class));
        }

        for (String str : GarageGroundRenderer.getTextures(timesOfDay)) {
            addRequiredAsset(Resource.newAsset(str, Texture.class));
        }
        addRequiredAsset(Resource.newAsset("atlas/GarageEffects.pack", TextureAtlas.class));
        addRequiredAsset(Resource.newAsset(SRSounds.SALE, SRSound.class));
        addRequiredAsset(Resource.newAsset(SRSounds.UPGRADE_ENGINE, SRSound.class));
    }

    @Override
    public void init() {
        super.init();
        stage = new SwapStage(this, timesOfDay);
    }

    @Override
    public SRStageBase getStage() {
        return stage;
    }

}
