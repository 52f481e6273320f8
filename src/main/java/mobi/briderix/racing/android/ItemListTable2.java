/*
 * Lists blueprint items as rows in a table, reusing row widgets through a pool. populate first
 * clears the table and returns every active row to the pool. It then obtains a row for each
 * visible item, fills in its icon, title, value and subtitle, and tracks it in activeRows so the
 * next clearRows can free it. RowView lays out one row, and its static getters hand its widgets to
 * the table.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Pool;
import com.badlogic.gdx.utils.Scaling;
import mobi.sr.game.ui.base.ScaleContainer;

public class ItemListTable2 extends Table {

    public final SkinAccess assets;
    public final Pool<RowView> rowPool;

    public final Array<RowView> activeRows;

    public ItemListTable2(SkinAccess skinAccess) {
        this.assets = skinAccess;
        // A new row is built only when the pool has no free one, and each new row uses this
        // table's skin access.
        this.rowPool = new Pool<RowView>() {
            @Override
            public RowView newObject() {
                return new RowView(assets);
            }
        };
        this.activeRows = new Array<RowView>();
    }

    public static SkinAccess getAssets(ItemListTable2 table) {
        return table.assets;
    }

    public final void clearRows() {
        // The table drops its child rows before they go back to the pool, so a reused row is not
        // still attached to the old layout.
        clear();
        reset();

        for (int i = 0; i < activeRows.size; i++) {
            RowView row = activeRows.get(i);
            rowPool.free(row);
        }

        activeRows.clear();
    }

    public void populate(Iterable<BlueprintListItem> items) {
        clearRows();

        Color positiveColor = assets.getColor("8DDC3F");
        Color negativeColor = assets.getColor("FF7259");

        for (BlueprintListItem item : items) {
            BlueprintListItem.ItemState state = item.getState();
            if (state.isHidden()) {
                continue;
            }

            RowView row = rowPool.obtain();
            RowView.getArrow(row).setDrawable(assets.getDrawable("atlas/Common.pack", item.getIconName()));
            RowView.getTitleLabel(row).setText(item.getTitle());
            // Value and subtitle both get the item's unit after a space: value 12 with unit hp
            // shows "12 hp". Every field is overwritten here, so text from a row's earlier use
            // does not carry over.
            RowView.getValueLabel(row).setText(item.getValue() + " " + item.getUnit());
            // Positive states take the first colour fetched above, and all other states take the
            // second.
            RowView.getValueLabel(row).getStyle().fontColor = state.isPositive() ? positiveColor : negativeColor;
            RowView.getSubtitleLabel(row).setText(item.getSecondaryValue() + " " + item.getUnit());

            // Each row is 100 high with 8 of space below it, stretched across the table width.
            add(row).height(100).space(0, 0, 8, 0).growX().row();

            activeRows.add(row);
        }
    }

    @Override
    public float getPrefWidth() {
        // Preferred width is just the current width, so row content never widens the table in its
        // parent's layout.
        return getWidth();
    }

    public static class RowView extends Table {

        public final ImageWidget arrow;
        public final AdaptiveLabel titleLabel;
        public final AdaptiveLabel subtitleLabel;
        public final AdaptiveLabel valueLabel;

        public RowView(SkinAccess assets) {
            super();

            setBackground(assets.getDrawable("atlas/UIElements.pack", "property_bg"));

            final ImageWidget singleRightArrow = new ImageWidget(assets.getDrawable("atlas/UIElements.pack", "white_right_arrow"));
            singleRightArrow.setScaling(Scaling.fit);
            singleRightArrow.setColor(assets.getColor("496296"));

            arrow = new ImageWidget();
            titleLabel = AdaptiveLabel.createColored("", GameApp.getInstance().getUbuntuRegularFont(), assets.getColor("6C90C5"), 26);
            subtitleLabel = AdaptiveLabel.createColored("", GameApp.getInstance().getUbuntuRegularFont(), assets.getColor("D7EFFC"), 24);
            valueLabel = AdaptiveLabel.createColored("", GameApp.getInstance().getUbuntuRegularFont(), assets.getColor("8DDC3F"), 24);

            final Table bodyTable = new Table();
            // The title spans all three columns of the body's first row; the second row holds the
            // subtitle, the arrow image and the value, in that order.
            bodyTable.add(new ScaleContainer(titleLabel)).expandX().colspan(3).padRight(56).align(Align.left);
            bodyTable.row();
            bodyTable.add(subtitleLabel);
            bodyTable.add(singleRightArrow).minWidth(24).pad(0, 20, 0, 20);
            bodyTable.add(valueLabel).expandX().align(Align.left);

            // The field named arrow is the left-hand item icon, sized 38; the trailing empty cell
            // expands vertically.
            add(arrow).size(38).pad(0, 56, 8, 36);
            add(bodyTable).expandX().align(Align.left);
            add().expandY();
        }

        public static ImageWidget getArrow(RowView rowView) {
            return rowView.arrow;
        }

        public static AdaptiveLabel getTitleLabel(RowView rowView) {
            return rowView.titleLabel;
        }

        public static AdaptiveLabel getValueLabel(RowView rowView) {
            return rowView.valueLabel;
        }

        public static AdaptiveLabel getSubtitleLabel(RowView rowView) {
            return rowView.subtitleLabel;
        }
    }
}
