/*
 * Sale screen that resolves a time of day and loads the matching garage ground textures, any
 * holiday event atlas and the sale sound. At init it builds a SaleStage with that same time of
 * day.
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
import mobi.sr.game.stages.SaleStage;
import mobi.sr.game.ui.viewer.garageviewer.HolidayEventFactory;
import mobi.sr.logic.world.TimesOfDay;

public class SaleScreen extends SRScreenBase {

    private SaleStage stage;

    /**
     * This initializer runs before the constructor body and reads the user's world time of day.
     * The constructor then lets HolidayEventFactory map it, and that final value drives both the
     * textures and the stage.
     */
    private TimesOfDay timesOfDay = SRGame.getInstance().getUser().getWorld().getTimeOfDay();

    public SaleScreen(SRGame game) {
        super(game);

        timesOfDay = HolidayEventFactory.getTimesOfDay(timesOfDay);

        HolidayEventFactory.HolidayEvent e = HolidayEventFactory.getEvent();
        if (e != HolidayEventFactory.HolidayEvent.NONE) {
            addRequiredAsset(Resource.newAsset("atlas/" + e.getEventAtlas() + ".pack", TextureAtlas.class));
        }

        for (String path : GarageGroundRenderer.getTextures(timesOfDay)) {
            addRequiredAsset(Resource.newAsset(path, Texture.class));
        }

        addRequiredAsset(Resource.newAsset(SRSounds.SALE, SRSound.class));
    }

    @Override
    public void init() {
        super.init();
        stage = new SaleStage(this, timesOfDay);
    }

    @Override
    public SRStageBase getStage() {
        return stage;
    }
}
