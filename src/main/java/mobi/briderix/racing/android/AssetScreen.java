/*
 * Loading screen that queues the garage atlas for the world's time of day, a seasonal event atlas,
 * an engine background image and eight sounds, then builds a FirstStartGarageStage from the same
 * time-of-day value in init. That value is read from the active user's world when the object is
 * created, and SeasonEvent.resolveTheme may replace it before it picks the atlas.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.assets.loaders.TextureLoader;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

public class AssetScreen extends BaseScreen {

    /**
     * Loader whose load switches the game straight to a new AssetScreen.
     */
    public static class GameScreenLoader extends GameResourceLoader {
        public GameScreenLoader(GameApp game) {
            super(game);
        }

        @Override
        public void load() {
            getGame().showScreen(new AssetScreen(getGame()));
        }
    }

    public FirstStartGarageStage view;
    public DayPeriod atlasConfig = GameApp.getInstance().getActiveUser().getWorld().getTimeOfDay();

    public AssetScreen(GameApp entryPoint) {
        super(entryPoint);

        TextureLoader.TextureParameter param = new TextureLoader.TextureParameter();
        param.magFilter = param.minFilter = Texture.TextureFilter.Nearest;
        // Resolved before the atlas is queued, so the atlas and the stage built in init use the
        // same adjusted value.
        atlasConfig = SeasonEvent.resolveTheme(atlasConfig);
        queueAsset(AssetService.describe(GarageBackground.atlasForTimeOfDay(atlasConfig), TextureAtlas.class));
        SeasonEvent.forEventType(SettingsCache.getCurrentHoliday()).loadAtlasInto(this);
        queueAsset(AssetService.describe("images/engine_bg.jpg", Texture.class));
        queueAsset(AssetService.describe("sounds/buy.mp3", VolumeSoundWrapper.class));
        queueAsset(AssetService.describe("sounds/parts_engine_upgrade.mp3", VolumeSoundWrapper.class));
        queueAsset(AssetService.describe("sounds/chat_button.mp3", VolumeSoundWrapper.class));
        queueAsset(AssetService.describe("sounds/chat_buttons_panel.mp3", VolumeSoundWrapper.class));
        queueAsset(AssetService.describe("sounds/drwng_upgrade_successed.mp3", VolumeSoundWrapper.class));
        queueAsset(AssetService.describe("sounds/upgrade_failed.mp3", VolumeSoundWrapper.class));
        queueAsset(AssetService.describe("sounds/daily_bonus.mp3", VolumeSoundWrapper.class));
        queueAsset(AssetService.describe("sounds/mail_award.mp3", VolumeSoundWrapper.class));
    }

    @Override
    public void setup() {
    }

    @Override
    public BaseScreen2 currentStage() {
        // Null until init has run, because the stage is created there and not in the constructor.
        return view;
    }

    @Override
    public void init() {
        super.init();
        view = new FirstStartGarageStage(this, atlasConfig);
    }
}
