/*
 * A screen that queues its assets when built and creates its GarageShopStage in init, which
 * currentStage then returns. The constructor takes the world's time of day, passes it through
 * SeasonEvent.resolveTheme, and uses the result to pick the garage atlas. It also queues the
 * dealer sounds and lets the current holiday event load its atlas into the screen. The stage is
 * built from the listener, theme, load count and loaded flag as they stand when init runs.
 * DealerScreenLoader creates a screen, marks it loaded, then shows it.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;

public class DealerScreen extends BaseScreen {
    public GarageShopStage dealer;
    public int loadCount;
    public boolean loaded;
    public GameResourceLoader listener;
    public DayPeriod carPaint;

    public DealerScreen(GameApp game) {
        this(game, 1);
    }

    /**
     * Static setter that also returns the value, used by the loader to flag a screen before
     * showing it.
     */
    public static boolean setLoaded(DealerScreen screen, boolean loaded) {
        screen.loaded = loaded;
        return loaded;
    }

    @Override
    public void setup() {
        GameApp.getInstance().crossfadeToPrimary();
    }

    @Override
    public BaseScreen2 currentStage() {
        return this.dealer;
    }

    @Override
    public void init() {
        super.init();
        // Values set before init are the ones the stage receives; before init, currentStage
        // returns null.
        this.dealer = new GarageShopStage(this, this.listener, this.carPaint, this.loadCount, this.loaded);
    }

    public void setActive(boolean active) {
        this.loaded = active;
    }

    /**
     * this(...) runs the asset-queueing constructor first, then the listener is stored, so it is
     * in place before init.
     */
    public DealerScreen(GameApp game, GameResourceLoader listener, int loadCount) {
        this(game, loadCount);
        this.listener = listener;
    }

    public DealerScreen(GameApp game, int loadCount) {
        super(game);
        this.carPaint = GameApp.getInstance().getActiveUser().getWorld().getTimeOfDay();
        // The raw time of day is replaced by the resolved theme before it chooses the atlas and is
        // passed to the stage.
        this.carPaint = SeasonEvent.resolveTheme(this.carPaint);
        SeasonEvent holiday = SeasonEvent.forEventType(SettingsCache.getCurrentHoliday());
        holiday.loadAtlasInto(this);
        queueAsset(AssetService.describe(GarageBackground.atlasForTimeOfDay(this.carPaint), TextureAtlas.class));
        queueAsset(AssetService.describe("sounds/buy.mp3", VolumeSoundWrapper.class));
        queueAsset(AssetService.describe("sounds/dealer_ent.mp3", VolumeSoundWrapper.class));
        queueAsset(AssetService.describe("sounds/dealer_amb_rand_sounds-001.mp3", VolumeSoundWrapper.class));
        queueAsset(AssetService.describe("sounds/dealer_amb_rand_sounds-002.mp3", VolumeSoundWrapper.class));
        queueAsset(AssetService.describe("sounds/dealer_amb_rand_sounds-003.mp3", VolumeSoundWrapper.class));
        queueAsset(AssetService.describe("sounds/dealer_amb_rand_sounds-004.mp3", VolumeSoundWrapper.class));
        this.loadCount = loadCount;
        // Always starts false; only setActive or setLoaded change it.
        this.loaded = false;
    }

    public static class DealerScreenLoader extends GameResourceLoader {
        public DealerScreenLoader(GameApp game) {
            super(game);
        }

        @Override
        public void load() {
            DealerScreen screen = new DealerScreen(getGame());
            // Set before showScreen, so a stage built afterwards in init receives true.
            DealerScreen.setLoaded(screen, true);
            getGame().showScreen(screen);
        }
    }
}
