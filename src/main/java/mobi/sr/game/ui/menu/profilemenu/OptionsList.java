/*
 * Shows a category title above a grid of option items placed two per row. The title stretches
 * across the full width, and the item table fills the space below it.
 */
package mobi.sr.game.ui.menu.profilemenu;

import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import mobi.sr.game.ColorSchema;
import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.AdaptiveLabel;

public class OptionsList extends Table {
    private Table root;

    private AdaptiveLabel categoryName;

    public OptionsList(String name, OptionItem... items) {
        this.categoryName = AdaptiveLabel.newInstance(name, SRGame.getInstance().getFontCenturyGothicRegular(), ColorSchema.PROFILE_OPTIONS_COLOR, 30f);

        root = new Table();

        this.initItems(items);

        // row() puts the item table below the title, where it grows to fill the remaining space.
        this.add(this.categoryName).growX().pad(20f).row();
        this.add(root).grow();

        this.pack();
    }

    // Lays out the non-null items two per row
    private void initItems(OptionItem... items) {
        int added = 0;
        for (int i = 0; i < items.length; i ++) {
            OptionItem item = items[i];
            if (item != null) {
                added ++;
                Cell<OptionItem> cell = root.add(item).growX().pad(5f);
                // Because added counts only non-null items, nulls don't break the pairs: for [a,
                // null, b, c], a and b share the first row and c starts the second.
                if (added > 0 && added % 2 == 0) {
                    cell.row();
                }
            }
        }
    }
}
