/*
 * Screen for the headlights garage that queues its atlas, sound effects and night background
 * assets when built, then creates its GarageStage2 stage in init. HeadlightsLoader opens a new
 * instance of the screen and passes itself as the owner, which the stage receives.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

import java.util.Iterator;

public class HeadlightsScreen extends BaseScreen {
    /**
     * Initialised before the constructor body runs, so the background loaded there is always the
     * night one.
     */
    public DayPeriod timeOfDay = DayPeriod.NIGHT;
    public GarageStage2 screen;

    public Loadable owner;

    public HeadlightsScreen(GameApp GameApp, Loadable owner) {
        super(GameApp);
        queueAsset(AssetService.describe("atlas/Headlights.pack", TextureAtlas.class));
        // The background descriptors are gathered here and queued after the sounds.
        AssetProvider bgLoader = TrackBackground2.loadBackgroundAsset(timeOfDay);
        queueAsset(AssetService.describe("sounds/parts_buy_v2.mp3", VolumeSoundWrapper.class));
        queueAsset(AssetService.describe("sounds/parts_engine_upgrade.mp3", VolumeSoundWrapper.class));
        queueAsset(AssetService.describe("sounds/parts_engine_upgrade.mp3", VolumeSoundWrapper.class));
        queueAsset(AssetService.describe("sounds/buy.mp3", VolumeSoundWrapper.class));
        queueAsset(AssetService.describe("sounds/buy.mp3", VolumeSoundWrapper.class));
        Iterator iterator = bgLoader.getAssetDescriptors().iterator();
        while (iterator.hasNext()) {
            queueAsset((AssetDescriptor) iterator.next());
        }
        this.owner = owner;
    }

    @Override
    public void setup() {
        getStage().setValue(PhysicsConstants.BRIEF_DURATION.getValue());
    }

    @Override
    public BaseScreen2 currentStage() {
        // Null until init has run.
        return screen;
    }

    @Override
    public void init() {
        super.init();
        // The time of day is applied before the stage is built.
        new ToggleOptions().setTimeOfDay(timeOfDay);

        screen = new GarageStage2(this, owner);
    }

    public static class HeadlightsLoader extends GameResourceLoader {
        public HeadlightsLoader(GameApp GameApp) {
            super(GameApp);
        }

        @Override
        public void load() {
            GameApp.getInstance().showScreen(new HeadlightsScreen(getGame(), this));
        }
    }
}
