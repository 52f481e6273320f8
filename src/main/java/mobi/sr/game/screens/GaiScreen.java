/*
 * Builds the Gai screen for one Police.Countries value. The constructor resolves the time of day
 * with any holiday override, then queues the holiday atlas, the garage ground textures, the Gai
 * atlas and three sounds. init later hands the stored country and time of day to the stage.
 */
package mobi.sr.game.screens;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

import mobi.briderix.res.Resource;
import mobi.sr.game.SRGame;
import mobi.sr.game.audio.sound.SRSound;
import mobi.sr.game.objects.ground.renderer.GarageGroundRenderer;
import mobi.sr.game.res.SRSounds;
import mobi.sr.game.stages.GaiStage;
import mobi.sr.game.stages.SRStageBase;
import mobi.sr.game.ui.viewer.garageviewer.HolidayEventFactory;
import mobi.sr.logic.police.Police;
import mobi.sr.logic.world.TimesOfDay;

public class GaiScreen extends SRScreenBase {
    private GaiStage stage;
    private Police.Countries country;
    private TimesOfDay timesOfDay;

    /**
     * Конструктор
     *
     * @param game - игра
     * @param country - страна
     */
    public GaiScreen(SRGame game, Police.Countries country) {
        super(game);
        this.country = country;
        // The value is read fresh in the constructor, then replaced by any holiday value before
        // the ground texture list is chosen.
        timesOfDay = SRGame.getInstance().getUser().getWorld().getTimeOfDay();

        timesOfDay = HolidayEventFactory.getTimesOfDay(timesOfDay);

        HolidayEventFactory.HolidayEvent event = HolidayEventFactory.getEvent();

        if (event != HolidayEventFactory.HolidayEvent.NONE) {
            addRequiredAsset(Resource.newAsset("atlas/" + event.getEventAtlas() + ".pack", TextureAtlas.class));
        }

        for (String name : GarageGroundRenderer.getTextures(timesOfDay)) {
            // These ground textures use the default loader parameters, not the Nearest filtering
            // used by the garage screens.
            addRequiredAsset(Resource.newAsset(name, Texture.class));
        }

        addRequiredAsset(Resource.newAsset("atlas/Gai.pack", TextureAtlas.class));

        addRequiredAsset(Resource.newAsset(SRSounds.BUY, SRSound.class));
        addRequiredAsset(Resource.newAsset(SRSounds.UPGRADE_SUCCESS, SRSound.class));
        addRequiredAsset(Resource.newAsset(SRSounds.UPGRADE_FAIL, SRSound.class));
    }

    @Override
    public void init() {
        super.init();
        // The stage is built only in init, so getStage returns null before then.
        this.stage = new GaiStage(this, timesOfDay, country);
    }

    @Override
    public SRStageBase getStage() {
        return stage;
    }

}
