/*
 * A loading screen that reads the active user's world time of day and queues the matching garage
 * background atlas. It also queues an engine background texture, three more atlases and five sound
 * effects. init then creates the ConfiguratorScreen that currentStage returns.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.assets.loaders.TextureLoader;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

public class PreloadScreen extends BaseScreen {
    public ConfiguratorScreen configuratorScreen;
    public DayPeriod dayPeriod;

    public PreloadScreen(GameApp app) {
        super(app);
        // Read first because the background atlas path depends on it; it requires an active user
        // with a world.
        dayPeriod = GameApp.getInstance().getActiveUser().getWorld().getTimeOfDay();
        TextureLoader.TextureParameter params = new TextureLoader.TextureParameter();
        params.minFilter = Texture.TextureFilter.Nearest;
        params.magFilter = Texture.TextureFilter.Nearest;
        queueAsset(AssetService.describe(GarageBackground.atlasForTimeOfDay(dayPeriod),
                TextureAtlas.class));
        queueAsset(AssetService.describe("images/engine_bg.jpg",
                Texture.class));
        queueAsset(AssetService.describe("atlas/Clan.pack", TextureAtlas.class));
        queueAsset(AssetService.describe("atlas/Bank.pack", TextureAtlas.class));
        queueAsset(AssetService.describe("atlas/Garage.pack", TextureAtlas.class));
        queueAsset(AssetService.describe("sounds/buy.mp3", VolumeSoundWrapper.class));
        queueAsset(AssetService.describe("sounds/parts_buy_v2.mp3", VolumeSoundWrapper.class));
        queueAsset(AssetService.describe("sounds/parts_engine_upgrade.mp3", VolumeSoundWrapper.class));
        queueAsset(AssetService.describe("sounds/drwng_upgrade_successed.mp3", VolumeSoundWrapper.class));
        queueAsset(AssetService.describe("sounds/upgrade_failed.mp3", VolumeSoundWrapper.class));
    }

    @Override
    public void setup() {
        // Gives the stage the value of PhysicsConstants.BRIEF_DURATION.
        getStage().setValue(PhysicsConstants.BRIEF_DURATION.getValue());
    }

    @Override
    public BaseScreen2 currentStage() {
        // Null until init has run.
        return configuratorScreen;
    }

    @Override
    public void init() {
        super.init();
        // Created in init rather than the constructor, and handed this screen and the time of day
        // read earlier.
        configuratorScreen = new ConfiguratorScreen(this, dayPeriod);
    }

}
