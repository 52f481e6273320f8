/*
 * Vertical list of loot rewards, with one row per loot entry showing its item icon and maximum
 * count. An empty loot list leaves the table with no rows and sets the flag that isEmpty returns.
 */
package mobi.sr.game.ui.menu.garage.QuestMenu;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.ColorSchema;
import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.logic.loot.LootList;
import mobi.sr.logic.loot.base.BaseLoot;

/**
 * Лист дропа
 */
public class LootWidget extends Table {

    /**
     * One row: a 32 by 32 icon from the upgrade icon atlas on the left and the loot's maximum
     * count, right-aligned, on the right.
     */
    private static class LootItem extends Table {

        private Image icon;
        private AdaptiveLabel count;

        public LootItem(TextureAtlas atlas, BaseLoot loot){
            String iconName = loot.getItem().getIcon();
            int value = loot.getMaxCount();

            icon = new Image(atlas.findRegion(iconName));
            count = AdaptiveLabel.newInstance("" + value, SRGame.getInstance().getFontSairaExtraCondencedRegular(), ColorSchema.HEADER_BLUE_COLOR, 45f);
            count.setAlignment(Align.right);

            add(icon).grow().left().width(32).height(32);
            add(count).grow().right();
        }
    }

    private TextureAtlas atlas;
    private boolean empty = false;

    public LootWidget(LootList lootList) {
        atlas = SRGame.getInstance().getAtlasUpgradeIcons();
        // Returns before adding any rows, so callers check isEmpty instead of relying on a
        // placeholder row.
        if(lootList.getLoots().isEmpty()) {
            this.empty = true;
            return;
        }

        for(BaseLoot loot: lootList.getLoots()) {
            LootItem lootItem = new LootItem(atlas, loot);
            add(lootItem).growX().row();
        }
    }

    public boolean isEmpty() {
        return empty;
    }

    /**
     * Fixed preferred width of 80, whatever the rows contain.
     */
    @Override
    public float getPrefWidth() {
        return 80f;
    }
}
