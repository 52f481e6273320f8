/*
 * Sets up a test race screen. The constructor registers the race atlas and three test textures as
 * required assets and builds a Track with fixed parameters, and init creates the TestRaceStage for
 * that track.
 */
package mobi.sr.game.screens;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

import mobi.briderix.res.Resource;
import mobi.sr.game.SRGame;
import mobi.sr.game.stages.SRStageBase;
import mobi.sr.game.stages.TestRaceStage;
import mobi.sr.logic.race.track.Track;

public class TestRaceScreen extends SRScreenBase {

    /**
     * Stays null until init runs, so getStage returns null before then.
     */
    private TestRaceStage stage;

    private final Track track;

    /**
     * Конструктор
     * 
     * @param game игра
     */
    public TestRaceScreen(SRGame game) {
        super(game);

        addRequiredAsset(Resource.newAsset("atlas/Race.pack", TextureAtlas.class));

        // Параметры "трассы"
        track = new Track();
        // These values are fixed here and passed unchanged to the stage in init.
        track.setDistance(2000.0F);
        track.setBrakeDistance(50.0F);
        track.setFrequency(0.5F);
        track.setPersistence(0.5F);
        track.setLacunarity(0.5F);
        track.setOctaveCount(2);

        addRequiredAsset(Resource.newAsset("textures/test/road_day.png", Texture.class));
        addRequiredAsset(Resource.newAsset("textures/test/bg_top_sky_day.png", Texture.class));
        addRequiredAsset(Resource.newAsset("textures/test/bg_bottom_day.png", Texture.class));
    }

    @Override
    public void init() {
        super.init();
        // Built after super.init(), once per init call, from the track configured in the
        // constructor.
        stage = new TestRaceStage(this, track);
    }

    @Override
    public SRStageBase getStage() {
        return stage;
    }
}
