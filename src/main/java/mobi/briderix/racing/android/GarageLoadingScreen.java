/*
 * Loading screen that queues the garage's texture atlases and sounds before the garage stage is
 * built. The constructor takes the time of day from the active user's world, resolves it to a
 * theme, and queues the matching background atlas, the effects atlas and eight sounds. init then
 * creates the SwapStage from that theme and the Loadable passed in.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;

public class GarageLoadingScreen extends BaseScreen {
    public Loadable garageState;
    public SwapStage garageScreen;
    public DayPeriod garageData;

    public GarageLoadingScreen(GameApp game, Loadable glsBase) {
        super(game);
        this.garageState = glsBase;
        this.garageData = SeasonEvent.resolveTheme(this.garageData = GameApp.getInstance().getActiveUser().getWorld().getTimeOfDay());
        // The season event for the current holiday is given this screen, so it can add its own
        // atlas to the load.
        SeasonEvent.forEventType(SettingsCache.getCurrentHoliday()).loadAtlasInto(this);
        queueAsset(AssetService.describe(GarageBackground.atlasForTimeOfDay(this.garageData), TextureAtlas.class));
        queueAsset(AssetService.describe("atlas/GarageEffects.pack", TextureAtlas.class));
        queueAsset(AssetService.describe("sounds/buy.mp3", VolumeSoundWrapper.class));
        queueAsset(AssetService.describe("sounds/parts_buy_v2.mp3", VolumeSoundWrapper.class));
        queueAsset(AssetService.describe("sounds/parts_engine_upgrade.mp3", VolumeSoundWrapper.class));
        queueAsset(AssetService.describe("sounds/service_ent.mp3", VolumeSoundWrapper.class));
        queueAsset(AssetService.describe("sounds/service_amb_rand_sounds-001.mp3", VolumeSoundWrapper.class));
        queueAsset(AssetService.describe("sounds/service_amb_rand_sounds-002.mp3", VolumeSoundWrapper.class));
        queueAsset(AssetService.describe("sounds/service_amb_rand_sounds-003.mp3", VolumeSoundWrapper.class));
        queueAsset(AssetService.describe("sounds/service_amb_rand_sounds-004.mp3", VolumeSoundWrapper.class));
    }

    @Override
    public BaseScreen2 currentStage() {
        // Returns null until init has run.
        return garageScreen;
    }

    @Override
    public void init() {
        super.init();
        // garageData must already be resolved by the constructor, since the stage is built from
        // it.
        garageScreen = new SwapStage(this, garageData, garageState);
    }

    @Override
    public void setup() {
        getStage().setValue(PhysicsConstants.BRIEF_DURATION.getValue());
    }
}
