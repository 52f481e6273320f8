/*
 * Builds the preload step for a session. The constructor hands texture atlases, one background
 * texture and sound effects to queueAsset, and picks the garage background and the seasonal atlas
 * from the current time of day and holiday. init() later creates the SessionScreen loading view
 * from the same resolved day period, and currentStage() gives that view to the base screen. The
 * asset list is fixed at construction, while the view exists only after init().
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.assets.loaders.TextureLoader;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

public class AssetPreloadScreen extends BaseScreen {
    /**
     * Null until init() runs, and currentStage() returns whatever is stored here.
     */
    public SessionScreen loadingView;
    /**
     * Field initializers run before the constructor body, so this holds the active user's world
     * time of day when resolveTheme reads it during construction.
     */
    public DayPeriod dayPeriod = GameApp.getInstance().getActiveUser().getWorld().getTimeOfDay();

    public AssetPreloadScreen(GameApp game) {
        super(game);

        TextureLoader.TextureParameter params = new TextureLoader.TextureParameter();
        params.magFilter = params.minFilter = Texture.TextureFilter.Nearest;

        // Replaces the raw time of day with the theme SeasonEvent resolves for it. The same value
        // then picks the garage background atlas below and is passed to SessionScreen in init().
        this.dayPeriod = SeasonEvent.resolveTheme(dayPeriod);

        queueAsset(AssetService.describe(GarageBackground.atlasForTimeOfDay(dayPeriod),
                                         TextureAtlas.class));
        // The current holiday from SettingsCache selects a SeasonEvent, which loads its own atlas
        // into this screen instead of using a path listed here.
        SeasonEvent.forEventType(SettingsCache.getCurrentHoliday()).loadAtlasInto(this);

        // Entries of the form "a#b" are queued as CarAtlasHolder and the plain pack files as
        // TextureAtlas; each string goes to AssetService.describe unchanged.
        queueAsset(AssetService.describe("premium/premium_level1#premium/premium_icons",
                                         CarAtlasHolder.class));
        queueAsset(AssetService.describe("premium/premium_level2#premium/premium_icons",
                                         CarAtlasHolder.class));
        queueAsset(AssetService.describe("premium/premium_level3#premium/premium_icons",
                                         CarAtlasHolder.class));

        queueAsset(AssetService.describe("atlas/News.pack", TextureAtlas.class));
        queueAsset(AssetService.describe("atlas/HolidayGifts.pack", TextureAtlas.class));
        queueAsset(AssetService.describe("team_competition/top#team_competition/competition_result_rank_progress",
                                         CarAtlasHolder.class));
        queueAsset(AssetService.describe("team_competition/progress#team_competition/competition_result_rank_progress",
                                         CarAtlasHolder.class));
        queueAsset(AssetService.describe("atlas/TeamCompetitions.pack", TextureAtlas.class));
        queueAsset(AssetService.describe("atlas/Dashboards.pack", TextureAtlas.class));
        queueAsset(AssetService.describe("atlas/Collection.pack", TextureAtlas.class));
        queueAsset(AssetService.describe("atlas/Achievements.pack", TextureAtlas.class));
        queueAsset(AssetService.describe("atlas/Dyno.pack", TextureAtlas.class));
        queueAsset(AssetService.describe("atlas/GarageEffects.pack", TextureAtlas.class));
        queueAsset(AssetService.describe("atlas/Race.pack", TextureAtlas.class));
        queueAsset(AssetService.describe("atlas/RaceAnim.pack", TextureAtlas.class));
        queueAsset(AssetService.describe("atlas/Garage.pack", TextureAtlas.class));
        queueAsset(AssetService.describe("atlas/Contract.pack", TextureAtlas.class));
        queueAsset(AssetService.describe("atlas/LootBox.pack", TextureAtlas.class));
        queueAsset(AssetService.describe("images/engine_bg.jpg", Texture.class));

        queueAsset(AssetService.describe("sounds/buy.mp3",
                                         VolumeSoundWrapper.class));
        queueAsset(AssetService.describe("sounds/parts_engine_upgrade.mp3",
                                         VolumeSoundWrapper.class));
        queueAsset(AssetService.describe("sounds/chat_button.mp3",
                                         VolumeSoundWrapper.class));
        queueAsset(AssetService.describe("sounds/chat_buttons_panel.mp3",
                                         VolumeSoundWrapper.class));
        queueAsset(AssetService.describe("sounds/drwng_upgrade_successed.mp3",
                                         VolumeSoundWrapper.class));
        queueAsset(AssetService.describe("sounds/upgrade_failed.mp3",
                                         VolumeSoundWrapper.class));
        queueAsset(AssetService.describe("sounds/daily_bonus.mp3", VolumeSoundWrapper.class));
        queueAsset(AssetService.describe("sounds/mail_award.mp3", VolumeSoundWrapper.class));
        queueAsset(AssetService.describe("sounds/complete_quest.mp3", VolumeSoundWrapper.class));
        queueAsset(AssetService.describe("atlas/Dyno.pack", TextureAtlas.class));
    }

    /**
     * No extra setup is needed, because all loading work is queued in the constructor.
     */
    @Override
    public void setup() {

    }

    @Override
    public BaseScreen2 currentStage() {
        return loadingView;

    }

    @Override
    public void init() {
        // Base initialization runs first, and only then is the loading view created with the
        // resolved day period.
        super.init();
        this.loadingView = new SessionScreen(this, dayPeriod);
    }
}
