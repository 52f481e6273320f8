package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;

/**
 * The car wash (map's car wash icon): queues the garage background of the day period and the wash
 * sounds in the constructor, then builds the stage in init.
 */
public class CarWashScreen extends BaseScreen {

    public CarWashStage stage;
    public DayPeriod timeOfDay;

    public CarWashScreen(GameApp game) {
        super(game);

        // The day period passes through SeasonEvent before choosing the background atlas; the
        // stage gets the same resolved value.
        timeOfDay = GameApp.getInstance().getActiveUser().getWorld().getTimeOfDay();
        timeOfDay = SeasonEvent.resolveTheme(timeOfDay);
        SeasonEvent.forEventType(SettingsCache.getCurrentHoliday()).loadAtlasInto(this);

        queueAsset(AssetService.describe(GarageBackground.atlasForTimeOfDay(timeOfDay), TextureAtlas.class));
        queueAsset(AssetService.describe("atlas/GarageEffects.pack", TextureAtlas.class));

        queueAsset(AssetService.describe("sounds/buy.mp3", VolumeSoundWrapper.class));
        queueAsset(AssetService.describe("sounds/wash_button.mp3", VolumeSoundWrapper.class));
        queueAsset(AssetService.describe("sounds/wash_ent.mp3", VolumeSoundWrapper.class));
        queueAsset(AssetService.describe("sounds/wash_amb_rand_sounds-001.mp3", VolumeSoundWrapper.class));
        queueAsset(AssetService.describe("sounds/wash_amb_rand_sounds-002.mp3", VolumeSoundWrapper.class));
    }

    @Override
    public void setup() {
        getStage().setValue(PhysicsConstants.BRIEF_DURATION.getValue());
    }

    @Override
    public BaseScreen2 currentStage() {
        // Null until init has run.
        return stage;
    }

    @Override
    public void init() {
        super.init();
        stage = new CarWashStage(this, timeOfDay);
    }
}
