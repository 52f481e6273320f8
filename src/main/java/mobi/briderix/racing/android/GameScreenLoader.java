/*
 * Prepares the garage screen. The constructor picks a time-of-day theme, lets the current holiday
 * event add its atlas, and queues the textures and sounds the garage needs. init then builds the
 * GarageStage, which currentStage returns.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;

public class GameScreenLoader extends BaseScreen {

    public GarageStage gameScreen;
    public CountryPlateRegistry.Country screenListener;
    public DayPeriod atlas;


    public GameScreenLoader(GameApp game, CountryPlateRegistry.Country screenListener) {
        super(game);

        this.screenListener = screenListener;
        // The period starts from the active user's world clock and is then passed through the
        // season theme resolver, so the background follows any seasonal override.
        atlas = GameApp.getInstance().getActiveUser().getWorld().getTimeOfDay();
        atlas = SeasonEvent.resolveTheme(atlas);
        SeasonEvent.forEventType(SettingsCache.getCurrentHoliday()).loadAtlasInto(this);

        // The background atlas depends on the resolved period, so it is queued only after the
        // atlas field is settled.
        queueAsset(AssetService.describe(GarageBackground.atlasForTimeOfDay(atlas), TextureAtlas.class));
        queueAsset(AssetService.describe("atlas/Gai.pack", TextureAtlas.class));

        queueAsset(AssetService.describe("sounds/buy.mp3", VolumeSoundWrapper.class));
        queueAsset(AssetService.describe("sounds/drwng_upgrade_successed.mp3", VolumeSoundWrapper.class));
        queueAsset(AssetService.describe("sounds/upgrade_failed.mp3", VolumeSoundWrapper.class));
        // The police entry sound plus nine ambient police clips, numbered 001 to 009.
        queueAsset(AssetService.describe("sounds/police_ent_v2.mp3", VolumeSoundWrapper.class));
        queueAsset(AssetService.describe("sounds/police_amb_rand_sounds-001.mp3", VolumeSoundWrapper.class));
        queueAsset(AssetService.describe("sounds/police_amb_rand_sounds-002.mp3", VolumeSoundWrapper.class));
        queueAsset(AssetService.describe("sounds/police_amb_rand_sounds-003.mp3", VolumeSoundWrapper.class));
        queueAsset(AssetService.describe("sounds/police_amb_rand_sounds-004.mp3", VolumeSoundWrapper.class));
        queueAsset(AssetService.describe("sounds/police_amb_rand_sounds-005.mp3", VolumeSoundWrapper.class));
        queueAsset(AssetService.describe("sounds/police_amb_rand_sounds-006.mp3", VolumeSoundWrapper.class));
        queueAsset(AssetService.describe("sounds/police_amb_rand_sounds-007.mp3", VolumeSoundWrapper.class));
        queueAsset(AssetService.describe("sounds/police_amb_rand_sounds-008.mp3", VolumeSoundWrapper.class));
        queueAsset(AssetService.describe("sounds/police_amb_rand_sounds-009.mp3", VolumeSoundWrapper.class));


    }

    @Override
    public void setup() {
        getStage().setValue(PhysicsConstants.BRIEF_DURATION.getValue());
    }


    @Override
    public BaseScreen2 currentStage() {
        return gameScreen;
    }

    @Override
    public void init() {
        super.init();

        // Built after super.init, using the period and country chosen in the constructor.
        gameScreen = new GarageStage(this, atlas, screenListener);
    }
}
