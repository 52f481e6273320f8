/*
 * Loading screen for the garage that queues every atlas, sound, shader and texture the garage
 * needs, then builds the garage stage once loading reaches init. The background atlas depends on
 * the user's time of day, passed through the seasonal theme. The current holiday event adds its
 * own atlas. The time-of-day value, optional arguments and debug flag are kept in fields and
 * passed into the Dispatcher3 created in init. Two nested loaders create and show the screen, one
 * with arguments and one with debug mode on.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.assets.loaders.TextureLoader;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;

public class GarageLoadScreen extends BaseScreen {
    /**
     * Null until init runs; currentStage returns whatever is here, so before init it returns null.
     */
    public Dispatcher3 screen;
    /**
     * Holds the theme-resolved time of day, used both to pick the background atlas and to build
     * the stage.
     */
    public DayPeriod settings;
    public ScreenArgs args;
    /**
     * Copied into the stage only once, in init, so it must be set before init to have any effect.
     */
    public boolean debugMode = false;

    public GarageLoadScreen(GameApp game) {
        super(game);

        TextureLoader.TextureParameter params = new TextureLoader.TextureParameter();
        params.magFilter = Texture.TextureFilter.Nearest;
        params.minFilter = Texture.TextureFilter.Nearest;

        // The raw time of day from the active user's world is overwritten on the next line by the
        // seasonal theme's result, so only the resolved value is used.
        settings = GameApp.getInstance().getActiveUser().getWorld().getTimeOfDay();
        settings = SeasonEvent.resolveTheme(settings);

        queueAsset(AssetService.describe(GarageBackground.atlasForTimeOfDay(settings), TextureAtlas.class));

        // The active holiday's event queues its own atlas into this screen alongside the fixed
        // list below.
        SeasonEvent.forEventType(SettingsCache.getCurrentHoliday()).loadAtlasInto(this);

        queueAsset(AssetService.describe("sounds/points_change.wav", VolumeSoundWrapper.class));

        queueAsset(AssetService.describe("upgrade_slot/upgrade_slot#upgrade_slot/blueprints_upgrade",
                CarAtlasHolder.class));

        queueAsset(AssetService.describe("shaders/vertical_hide.glsl", ShaderProgram.class));
        queueAsset(AssetService.describe("atlas/News.pack", TextureAtlas.class));
        queueAsset(AssetService.describe("atlas/Engineservice.pack", TextureAtlas.class));

        queueAsset(AssetService.describe("atlas/GarageEffects.pack", TextureAtlas.class));
        queueAsset(AssetService.describe("atlas/Garage.pack", TextureAtlas.class));
        queueAsset(AssetService.describe("atlas/Contract.pack", TextureAtlas.class));
        queueAsset(AssetService.describe("atlas/LootBox.pack", TextureAtlas.class));
        queueAsset(AssetService.describe("atlas/Online.pack", TextureAtlas.class));
        queueAsset(AssetService.describe("images/engine_bg.jpg", Texture.class));
        queueAsset(AssetService.describe("sounds/buy.mp3", VolumeSoundWrapper.class));
        queueAsset(AssetService.describe("sounds/parts_engine_upgrade.mp3", VolumeSoundWrapper.class));
        queueAsset(AssetService.describe("sounds/mail_hint2.mp3", VolumeSoundWrapper.class));
        queueAsset(AssetService.describe("sounds/chat_button.mp3", VolumeSoundWrapper.class));
        queueAsset(AssetService.describe("sounds/chat_buttons_panel.mp3", VolumeSoundWrapper.class));
        queueAsset(AssetService.describe("sounds/drwng_upgrade_successed.mp3", VolumeSoundWrapper.class));
        queueAsset(AssetService.describe("sounds/upgrade_failed.mp3", VolumeSoundWrapper.class));
        queueAsset(AssetService.describe("sounds/daily_bonus.mp3", VolumeSoundWrapper.class));
        queueAsset(AssetService.describe("sounds/mail_award.mp3", VolumeSoundWrapper.class));
        queueAsset(AssetService.describe("sounds/parts_buy_v2.mp3", VolumeSoundWrapper.class));
        queueAsset(AssetService.describe("sounds/gnrl_card_flip.mp3", VolumeSoundWrapper.class));
        queueAsset(AssetService.describe("skin/contract", LightEffectRegistry.class));
        queueAsset(AssetService.describe("lootbox_open_animation/lootbox_animation", CarAtlasHolder.class));
        queueAsset(AssetService.describe("atlas/HolidayGifts.pack", TextureAtlas.class));
        queueAsset(AssetService.describe("atlas/Race.pack", TextureAtlas.class));

    }

    /**
     * The delegated constructor queues all assets first; args are stored afterwards and only read
     * when init builds the stage.
     */
    public GarageLoadScreen(GameApp game, ScreenArgs params) {
        this(game);
        args = params;
    }

    @Override
    public BaseScreen2 currentStage() {
        return screen;
    }

    @Override
    public void setup() {
        // Sets the stage's value from the BRIEF_DURATION constant.
        getStage().setValue(PhysicsConstants.BRIEF_DURATION.getValue());
    }

    @Override
    public void init() {
        // The base init runs before the stage is built; the stage gets the resolved time of day,
        // the arguments and then the current debug flag.
        super.init();
        screen = new Dispatcher3(this, settings, args);
        screen.debugMode = debugMode;
    }


    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    /**
     * Each load call builds a new garage screen that carries the stored arguments and shows it.
     */
    public static class ScreenLauncher extends GameResourceLoader {
        public ScreenArgs args;

        public ScreenLauncher(GameApp game, ScreenArgs params) {
            // Chains to the single-argument constructor so the base loader is set up before args
            // is stored.
            this(game);
            this.args = params;
        }

        public ScreenLauncher(GameApp game) {
            super(game);
        }

        @Override
        public void load() {
            GameApp.getInstance().showScreen(new GarageLoadScreen(getGame(), args));
        }
    }

    public static class DefaultScreenLauncher extends GameResourceLoader {
        public DefaultScreenLauncher(GameApp game) {
            super(game);
        }

        @Override
        public void load() {
            GarageLoadScreen screen = new GarageLoadScreen(getGame());
            // Debug mode is set before the screen is shown, so init later copies true into the
            // stage.
            screen.setDebugMode(true);
            GameApp.getInstance().showScreen(screen);
        }
    }
}
