/*
 * Screen for the paint editor. The constructors queue the atlases and sounds it needs and store
 * the layout values. init builds the EditorScreen that currentStage returns, passing it those
 * values, so later changes such as setActive do not reach it.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;

import mobi.briderix.sr.android.EditorScreen;

public class PaintScreen extends BaseScreen {
    public boolean active;
    public int slots;
    public int rows;
    public int cols;
    public DayPeriod timeOfDay;
    public EditorScreen paintController;
    public int variant;
    public GameResourceLoader config;
    public int tier;

    public PaintScreen(GameApp parent) {
        // Defaults are one slot, two rows, three columns, tier 1, variant 4 and no config.
        this(parent, 1, 2, 3, 1, 4);
    }

    public PaintScreen(GameApp parent, int slots, int rows, int cols, int tier, int variant) {
        this(parent, slots, rows, cols, tier, variant, null);
    }

    public PaintScreen(GameApp parent, GameResourceLoader config) {
        // Runs the full constructor with a null config, then stores the given one.
        this(parent);
        this.config = config;
    }

    public PaintScreen(GameApp parent, int slots, int rows, int cols, int tier, int variant, GameResourceLoader config) {
        super(parent);

        // Time of day is fixed to DAY, which picks the garage background atlas queued next.
        timeOfDay = DayPeriod.DAY;
        queueAsset(AssetService.describe(GarageBackground.atlasForTimeOfDay(timeOfDay), TextureAtlas.class));

        // Lets the current holiday's SeasonEvent queue its atlas on this screen.
        SeasonEvent.forEventType(SettingsCache.getCurrentHoliday())
                .loadAtlasInto(this);

        queueAsset(AssetService.describe("atlas/Paint.pack", TextureAtlas.class));
        queueAsset(AssetService.describe("atlas/DecalIcons.pack", TextureAtlas.class));

        // Sound effects and six ambient clips are queued for loading along with the atlases.
        queueAsset(AssetService.describe("sounds/paint_ent.mp3", VolumeSoundWrapper.class));
        queueAsset(AssetService.describe("sounds/paint.mp3", VolumeSoundWrapper.class));
        queueAsset(AssetService.describe("sounds/buy.mp3", VolumeSoundWrapper.class));
        queueAsset(AssetService.describe("sounds/decals_switch.mp3", VolumeSoundWrapper.class));
        queueAsset(AssetService.describe("sounds/vinyl_pressed.mp3", VolumeSoundWrapper.class));
        queueAsset(AssetService.describe("sounds/paint_vinyl_pressed.mp3", VolumeSoundWrapper.class));

        queueAsset(AssetService.describe("sounds/paint_amb_rand_sounds-001.mp3", VolumeSoundWrapper.class));
        queueAsset(AssetService.describe("sounds/paint_amb_rand_sounds-002.mp3", VolumeSoundWrapper.class));
        queueAsset(AssetService.describe("sounds/paint_amb_rand_sounds-003.mp3", VolumeSoundWrapper.class));
        queueAsset(AssetService.describe("sounds/paint_amb_rand_sounds-004.mp3", VolumeSoundWrapper.class));
        queueAsset(AssetService.describe("sounds/paint_amb_rand_sounds-005.mp3", VolumeSoundWrapper.class));
        queueAsset(AssetService.describe("sounds/paint_amb_rand_sounds-006.mp3", VolumeSoundWrapper.class));

        this.slots = slots;
        this.rows = rows;
        this.cols = cols;
        this.tier = tier;
        this.variant = variant;
        // Starts inactive; setActive must be called before init for true to reach the editor.
        this.active = false;
        this.config = config;
    }

    @Override
    public void setup() {
        getStage().setValue(PhysicsConstants.BRIEF_DURATION.getValue());
    }

    @Override
    public BaseScreen2 currentStage() {
        // Null until init has run.
        return paintController;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    @Override
    public void init() {
        super.init();
        paintController = new EditorScreen(this, timeOfDay, slots, rows, cols, tier, variant, active, config);
    }
}
