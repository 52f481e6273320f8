/*
 * Shows data items as actor cells in a table below a page navigation header, and subclasses turn
 * each data item into an actor and release it again. setItems clears the previous actors through
 * releaseItem, then fills every slot the tile layout counts, leaving empty cells once the data
 * runs out. sizeChanged places the header and table from the config padding and passes the table
 * size to the tile layout.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.utils.Array;

public abstract class ItemGrid4<D, A extends Actor> extends WidgetGroup {
    public final Table table;
    public final Array<A> items;

    public final GridConfig config;
    public final TileGrid2 layout;
    public final PageNavigator header;

    public ItemGrid4(GridConfig config) {
        this.table = new Table();
        this.items = new Array<>();

        this.config = config;
        this.layout = new TileGrid2(0f, 0f, config.cellWidth, config.cellHeight, config.rowSpacing, config.columnSpacing);
        this.header = new PageNavigator(config.skin, config.adapter);

        this.addActor(this.table);
        this.addActor(this.header);
    }

    public final void clearItems() {
        for (int i = 0; i < this.items.size; i++) {
            Actor item = this.items.get(i);
            item.remove();
            // Each actor came from createItem and is detached from its parent before being handed
            // back.
            this.releaseItem((A) item);
        }

        this.table.clearChildren();
        this.table.reset();
        this.items.clear();
    }

    public void setItems(Array<D> items) {
        this.clearItems();

        // The 1-based counter makes i % columns == 0 mark a row's last slot: with 6 slots, 3
        // columns and 5 items, rows break after slots 3 and 6, and slot 6 stays empty.
        for (int i = 1; i <= this.layout.getCount(); i++) {

            Actor actor = null;
            if (i - 1 < items.size) {
                actor = this.createItem(items.get(i - 1));
                this.items.add((A) actor);
            }

            // A null actor still gets a sized cell, so short data keeps the grid shape.
            this.table.add(actor)
                    .size(config.cellWidth, config.cellHeight)
                    .space(config.rowSpacing);

            if (i % this.layout.getColumns() == 0) {
                this.table.row();
            }
        }

        this.table.row();
    }

    public abstract A createItem(D item);
    public abstract void releaseItem(A item);

    @Override
    public void sizeChanged() {
        super.sizeChanged();

        // The header is inset 52 on each side and is 90 high at y 10, and the table sits above its
        // top plus the bottom padding; for example, width 1000 gives a header 896 wide.
        this.header.setSize(this.getWidth() - 52f * 2, 90f);
        this.header.setPosition(52f, 10f);
        this.table.setSize(this.getWidth() - (this.config.paddingLeft + this.config.paddingRight),
                this.getHeight() - this.header.getPrefHeight() - (this.config.paddingTop + this.config.paddingBottom));
        this.table.setPosition(this.config.paddingLeft, this.header.getTop() + this.config.paddingBottom);

        this.layout.updateLayout(this.table.getWidth(), this.table.getHeight());
    }

    public static class GridConfig {
        public float cellWidth;
        public float cellHeight;

        public float columnSpacing = 30f;
        public float rowSpacing = 12f;

        public float paddingTop = 0f;
        public float paddingRight = 0f;
        public float paddingBottom = 0f;
        public float paddingLeft = 0f;

        public ValueCounter skin;
        public StyledButtonSkin adapter;

        public SkinAccess source;

        public GridConfig(ValueCounter skin, SkinAccess source) {
            this.skin = skin;
            this.source = source;
            this.adapter = this.createAdapter(source);
        }

        public StyledButtonSkin createAdapter(SkinAccess source) {
            return new NavigationStyles(source);
        }
    }
}
