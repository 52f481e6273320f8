/*
 * Shows paint items as a paged grid of selectable buttons, with a page navigator in the last row.
 * setItems builds three or six buttons and fills them in order through nextItem, which advances
 * the shared itemCursor. When the navigator changes page, onPageChanged moves the cursor to that
 * page's first item and refills the same buttons in place instead of recreating them. A button
 * with no item left to show receives a null item. dispose releases the navigator and every button.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.ui.ButtonGroup;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;

import java.util.Iterator;

public class ItemGridTable extends Table implements Disposable {

    /**
     * Set by setItems: 680 in large mode, 330 in small mode; used as each grid row's height.
     */
    public int rowHeight;
    /**
     * Passed to each button as its cell height: 450 in large mode, 175 in small mode.
     */
    public int cellHeight;
    public final int largeRowHeight;
    public final int smallRowHeight;
    public final int minCellWidth;
    public final int largeCellHeight;
    public final int smallCellHeight;
    /**
     * Index of the next item nextItem hands out; it can run past the end of items.
     */
    public int itemCursor;
    /**
     * Index of the last page, not the number of pages: 13 items give (13 - 1) / 6 = 2, so pages 0
     * to 2.
     */
    public int pageCount;
    public int currentPage;
    public Array<PaintItem> items;
    public Table grid;
    public ButtonGroup<VinylMarketItem> buttonGroup;
    public PageNavigatorTable pager;

    public ItemGridTable() {
        this.largeRowHeight = 680;
        this.smallRowHeight = 330;
        this.minCellWidth = 550;
        this.largeCellHeight = 450;
        this.smallCellHeight = 175;
        this.itemCursor = 0;
        this.pageCount = 0;
        this.currentPage = 0;
        this.items = new Array<>();
        this.grid = new Table();
        this.buttonGroup = new ButtonGroup<>();
        this.grid.setFillParent(true);
        this.grid.defaults().padLeft(20.0f).padTop(20.0f);
        addActor(this.grid);
        this.pager = new PageNavigatorTable();
        // Runs after the pager is created, because it registers onPageChanged on that pager.
        bindPager();
    }

    /**
     * Posts a VinylSelectedEvent for the given item's vinyl and delivers it immediately through
     * now().
     */
    public static void postSelection(VinylMarketItem vinylMarketItem, Object obj) {
        GameApp.getInstance().getEventBus().post(new VinylSelectedEvent(null, vinylMarketItem.getVinyl())).now();
    }

    private void bindPager() {
        this.pager.setListener(this::onPageChanged);
    }

    /**
     * Releases the buttons but keeps them in the group; setItems clears the group afterwards.
     */
    public final void disposeButtons() {
        Iterator<VinylMarketItem> it = this.buttonGroup.getButtons().iterator();
        while (it.hasNext()) {
            it.next().dispose();
        }
    }

    /**
     * Clamps the page to 0..pageCount and starts at six items per page; with pageCount 2, page 5
     * becomes 2 and the cursor becomes 12.
     */
    public void onPageChanged(int page) {
        int clamp = MathUtils.clamp(page, 0, this.pageCount);
        this.currentPage = clamp;
        this.itemCursor = clamp * 6;
        refreshButtons();
    }

    /**
     * Walks the buttons in group order and gives each the next item. A CarIdException from one
     * button is reported, and the loop goes on with the rest.
     */
    private void refreshButtons() {
        Iterator<VinylMarketItem> it = this.buttonGroup.getButtons().iterator();
        while (it.hasNext()) {
            VinylMarketItem next = it.next();
            PaintItem nextItem = nextItem();
            try {
                next.setVinyl(nextItem, this.minCellWidth, this.cellHeight);
            } catch (CarIdException th) {
                AnalyticsReporter.reportException(th);
            }
        }
        this.pager.setCurrentPage(this.currentPage);
        this.pager.update();
    }

    public void setItems(Array<PaintItem> array) throws CarIdException {
        int size = array.size;
        // An empty array returns at once and leaves the previous grid, buttons and items
        // untouched.
        if (size == 0) {
            return;
        }
        int buttonCount;
        // Up to three items get large cells, otherwise six small cells per page
        if (size <= 3) {
            this.cellHeight = 450;
            this.rowHeight = 680;
            buttonCount = 3;
        } else {
            this.cellHeight = 175;
            this.rowHeight = 330;
            buttonCount = 6;
        }
        this.grid.clear();
        // Buttons are disposed while still in the group, because disposeButtons iterates the
        // group; the group is cleared only after that.
        disposeButtons();
        this.buttonGroup.clear();
        this.items.clear();
        this.items.addAll(array);
        this.itemCursor = 0;
        this.currentPage = 0;
        // Example: 7 items give (7 - 1) / 6 = 1, so two pages, the second showing item 6 and five
        // null slots.
        this.pageCount = (array.size - 1) / 6;
        this.pager.setMinPage(0);
        this.pager.setMaxPage(this.pageCount);
        this.pager.setCurrentPage(this.currentPage);
        this.pager.update();
        for (int index = 0; index < buttonCount; index++) {
            PaintItem item = nextItem();
            VinylMarketItem button = new VinylMarketItem(false, false);
            button.setVinyl(item, 550, this.cellHeight);
            button.setClickListener(new VinylSelectForwarder(button));
            this.grid.add(button).growX().height(this.rowHeight).minWidth(550.0f);
            this.buttonGroup.add(button);
            // Ends a row after every third button, so three buttons make one row and six make two;
            // the pager then takes a full row spanning three columns.
            if (index == 2 || index == 5) {
                this.grid.row();
            }
        }
        this.grid.add(this.pager).growX().colspan(3);
    }

    /**
     * Returns the item at the cursor and advances it. Past the end it still advances and returns
     * null: with 4 items and six buttons, the fifth and sixth calls return null and the cursor
     * ends at 6.
     */
    public final PaintItem nextItem() {
        int cursor = this.itemCursor;
        Array<PaintItem> items = this.items;
        if (cursor < items.size) {
            this.itemCursor = cursor + 1;
            return items.get(cursor);
        }
        cursor++;
        this.itemCursor = cursor;
        return null;
    }

    @Override
    public void dispose() {
        this.pager.dispose();
        disposeButtons();
    }
}
