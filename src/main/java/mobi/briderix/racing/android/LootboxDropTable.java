package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;

/**
 * What a lootbox can drop (LootboxDropPanel's scroll content): for each of the box's loot lists,
 * how many rolls it gets ("x2" or "x1-3") above the list's reward grid with the chance of each
 * reward. The table is at least as tall as the height given, so a short list still fills the pane.
 */
public class LootboxDropTable extends Table implements Disposable {

    public final float minHeight;
    public final Array<RewardGridTable> grids = new Array<>();

    public LootboxDropTable(float minHeight, Lootbox lootbox) {
        this.minHeight = minHeight;
        top().left();

        for (LootboxItemData item : lootbox.getItems()) {
            int min = item.getMinRollCount();
            int max = item.getMaxRollCount();
            String rolls = min == max ? "x" + min : "x" + min + "-" + max;

            AdaptiveLabel rollLabel = AdaptiveLabel.createColored(rolls,
                    GameApp.getInstance().getUbuntuRegularFont(), Colors.colorA9CC45, 30f);
            rollLabel.setAlignment(Align.left);
            add(rollLabel).left().padBottom(10f).row();

            RewardGridTable grid = new RewardGridTable(item.getLootListId());
            grids.add(grid);
            add(grid).left().padBottom(25f).row();
        }
    }

    @Override
    public float getPrefHeight() {
        return Math.max(minHeight, super.getPrefHeight());
    }

    @Override
    public void dispose() {
        for (RewardGridTable grid : grids) {
            grid.dispose();
        }
        grids.clear();
    }
}
