/*
 * Car wash screen: the constructor settles the time of day, letting HolidayEventFactory override
 * the world's value, then queues the garage ground textures for that time, a holiday atlas when an
 * event is active, the garage effects atlas and the purchase sound. init builds the CarwashStage
 * with the same time of day, so the stage matches the textures that were loaded.
 */
package mobi.sr.game.screens;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

import mobi.briderix.res.Resource;
import mobi.sr.game.SRGame;
import mobi.sr.game.audio.sound.SRSound;
import mobi.sr.game.objects.ground.renderer.GarageGroundRenderer;
import mobi.sr.game.res.SRSounds;
import mobi.sr.game.stages.CarwashStage;
import mobi.sr.game.stages.SRStageBase;
import mobi.sr.game.ui.viewer.garageviewer.HolidayEventFactory;
import mobi.sr.logic.world.TimesOfDay;

public class CarwashScreen extends SRScreenBase {

    private CarwashStage stage;
    /**
     * The field initializer runs before the constructor body, which then passes the value through
     * HolidayEventFactory.
     */
    private TimesOfDay timesOfDay = SRGame.getInstance().getUser().getWorld().getTimeOfDay();

    public CarwashScreen(SRGame game) {
        super(game);
        timesOfDay = HolidayEventFactory.getTimesOfDay(timesOfDay);
        HolidayEventFactory.HolidayEvent event = HolidayEventFactory.getEvent();

        if (event != HolidayEventFactory.HolidayEvent.NONE) {
            addRequiredAsset(Resource.newAsset("atlas/" + event.getEventAtlas()
                    + ".pack", TextureAtlas.class));
        }

        for (String texture : GarageGroundRenderer.getTextures(timesOfDay)) {
            addRequiredAsset(Resource.newAsset(texture, Texture.class));
        }
        addRequiredAsset(Resource.newAsset("atlas/GarageEffects.pack", TextureAtlas.class));
        addRequiredAsset(Resource.newAsset(SRSounds.BUY, SRSound.class));
    }

    @Override
    public void init() {
        super.init();
        stage = new CarwashStage(this, timesOfDay);
    }

    @Override
    public SRStageBase getStage() {
        return stage;
    }
}
