/*
 * Screen that queues the garage background, challenge atlas, engine background and purchase or
 * upgrade sounds before a challenge. The garage atlas depends on the world's time of day after
 * SeasonEvent adjusts it, and the current holiday event adds its own atlas. init builds the
 * CarPrepareStage that currentStage returns.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import mobi.sr.common.proto.compiled.Base$BaseSettingEnums;

/**
 * Screen that queues the challenge assets
 */
public class AssetLoadingScreen extends BaseScreen {

    public DayPeriod session;

    public CarPrepareStage screen;

    public final DalneVoItem2 options;

    public final long playerId;

    public AssetLoadingScreen(GameApp game, long playerId, DalneVoItem2 options) {
        super(game);
        this.playerId = playerId;
        this.options = options;

        WorldTime settings = GameApp.getInstance().getActiveUser().getWorld();
        session = settings.getTimeOfDay();
        // The time of day passes through resolveTheme before it picks the garage atlas below and
        // is later handed to the stage.
        session = SeasonEvent.resolveTheme(session);
        Base$BaseSettingEnums.HolidayType holiday = SettingsCache.getCurrentHoliday();
        SeasonEvent event = SeasonEvent.forEventType(holiday);

        // Lets the holiday event for the current HolidayType put its atlas into this screen's
        // queue.
        event.loadAtlasInto(this);
        queueAsset(AssetService.describe(GarageBackground.atlasForTimeOfDay(session), TextureAtlas.class));
        queueAsset(AssetService.describe("atlas/Challenge.pack", TextureAtlas.class));
        queueAsset(AssetService.describe("images/engine_bg.jpg", Texture.class));
        queueAsset(AssetService.describe("sounds/buy.mp3", VolumeSoundWrapper.class));
        queueAsset(AssetService.describe("sounds/parts_buy_v2.mp3", VolumeSoundWrapper.class));
        queueAsset(AssetService.describe("sounds/buy.mp3", VolumeSoundWrapper.class));
        queueAsset(AssetService.describe("sounds/parts_engine_upgrade.mp3", VolumeSoundWrapper.class));
        queueAsset(AssetService.describe("sounds/parts_engine_upgrade.mp3", VolumeSoundWrapper.class));
    }

    @Override
    public void setup() {
        // Stage value comes from PhysicsConstants.BRIEF_DURATION.
        getStage().setValue(PhysicsConstants.BRIEF_DURATION.getValue());
    }

    @Override
    public BaseScreen2 currentStage() {
        // Null until init has run.
        return this.screen;
    }

    @Override
    public void init() {
        super.init();

        // Built only after super.init, from the session, player id and options fixed in the
        // constructor.
        this.screen = new CarPrepareStage(this, session, playerId, options);
    }
}
