/*
 * Loading screen for the craft view: the constructor queues its atlases and sounds, and init
 * builds a CraftScreen, passing it the row and column set by withOffsets and the parent screen as
 * its dialog.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;

public class CraftLoader extends BaseScreen {

    public CraftScreen view;
    public BaseScreen parent;
    /**
     * Both indices stay -1 unless withOffsets runs before init, since init reads them only once.
     */
    public int rowIndex = -1;
    public int colIndex = -1;

    public CraftLoader(GameApp game, BaseScreen screen) {
        super(game);
        this.parent = screen;
        queueAsset(AssetService.describe("atlas/Craft.pack", TextureAtlas.class));
        queueAsset(AssetService.describe("atlas/LootBox.pack", TextureAtlas.class));
        queueAsset(AssetService.describe("sounds/buy.mp3", VolumeSoundWrapper.class));
        queueAsset(AssetService.describe("sounds/workshop_ent.mp3", VolumeSoundWrapper.class));
        queueAsset(AssetService.describe("sounds/workshop_amb_rand_sounds-001.mp3", VolumeSoundWrapper.class));
        queueAsset(AssetService.describe("sounds/workshop_amb_rand_sounds-002.mp3", VolumeSoundWrapper.class));
        queueAsset(AssetService.describe("sounds/workshop_amb_rand_sounds-003.mp3", VolumeSoundWrapper.class));
        queueAsset(AssetService.describe("sounds/workshop_amb_rand_sounds-004.mp3", VolumeSoundWrapper.class));
        queueAsset(AssetService.describe("sounds/workshop_amb_rand_sounds-005.mp3", VolumeSoundWrapper.class));
        queueAsset(AssetService.describe("sounds/workshop_amb_rand_sounds-006.mp3", VolumeSoundWrapper.class));
        queueAsset(AssetService.describe("sounds/drwng_upgrade_successed.mp3", VolumeSoundWrapper.class));
    }

    @Override
    public void setup() {
    }

    @Override
    public BaseScreen2 currentStage() {
        // Null until init runs, because the view is only created there.
        return view;
    }

    /**
     * Returns this so it can be chained after the constructor; calling it after init does not
     * reach the view already built.
     */
    public CraftLoader withOffsets(int row, int col) {
        this.rowIndex = row;
        this.colIndex = col;
        return this;
    }

    @Override
    public void init() {
        super.init();
        view = new CraftScreen(this);
        view.setSavedIndices(rowIndex, colIndex);
        // A null parent skips assignDialog, so the view gets no dialog.
        if (parent != null) {
            view.assignDialog(parent);
        }
    }
}
