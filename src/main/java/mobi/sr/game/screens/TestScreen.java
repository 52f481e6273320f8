/*
 * Preloads race, garage, tournament and challenge atlases, the daytime garage ground textures and
 * the buy, engine-upgrade and button-click sounds, then builds a TestStage at init with that fixed
 * time of day.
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
import mobi.sr.game.stages.TestStage;
import mobi.sr.logic.world.TimesOfDay;

public class TestScreen extends SRScreenBase {

    private TestStage stage;
    /**
     * Set once in the constructor and passed to the stage in init.
     */
    private TimesOfDay timesOfDay;

    /**
     * @param game игра
     */
    public TestScreen(SRGame game) {
        super(game);
        addRequiredAsset(Resource.newAsset("atlas/Race.pack", TextureAtlas.class));
        addRequiredAsset(Resource.newAsset("atlas/RaceAnim.pack", TextureAtlas.class));

        // Fixed to daytime rather than read from the user's world, so the ground textures
        // registered below are always the day set.
        timesOfDay = TimesOfDay.DAY;

        for (String str : GarageGroundRenderer.getTextures(timesOfDay)) {
            addRequiredAsset(Resource.newAsset(str, Texture.class));
        }

        addRequiredAsset(Resource.newAsset("atlas/Garage.pack", TextureAtlas.class));
        addRequiredAsset(Resource.newAsset("atlas/GarageEffects.pack", TextureAtlas.class));
        addRequiredAsset(Resource.newAsset("atlas/Tournament.pack", TextureAtlas.class));
        addRequiredAsset(Resource.newAsset("atlas/Challenge.pack", TextureAtlas.class));

        addRequiredAsset(Resource.newAsset(SRSounds.BUY, SRSound.class));
        addRequiredAsset(Resource.newAsset(SRSounds.UPGRADE_ENGINE, SRSound.class));
        addRequiredAsset(Resource.newAsset(SRSounds.BUTTON_CLICK, SRSound.class));

    }

    @Override
    public void init() {
        super.init();
        stage = new TestStage(this, timesOfDay);
    }

    @Override
    public SRStageBase getStage() {
        return stage;
    }
}
