/*
 * Vinyl market panel made of two overlapping full-size tables. manyItemsTable lays out lot buttons
 * in rows of three, followed by a page navigator; singleItemTable shows an empty-state hint with a
 * clear-filters button. populate rebuilds the grid for a page, while setState keeps the existing
 * buttons and only refills them. Page choices from the navigator go to the SelectionListener
 * callback, and onClearFilters calls the Clearable set by setSelectionListener.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.ButtonGroup;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Disposable;

import java.util.Iterator;

public class VinylMarketPanel extends Table
    implements Disposable
{
    public static interface SelectionListener
    {

        public abstract void onSelected(int i);
    }


    public VinylMarketScreen2.Clearable selectionListener;
    public SelectionListener callback;
    public VinylMarketPage filterState;
    public int cellHeight;
    public int lotSize;
    public final int tallCellHeight;
    public final int shortCellHeight;
    public final int cellWidth;
    public final int largeLotSize;
    public final int smallLotSize;
    public boolean showAll;
    public ButtonGroup<VinylMarketItem> buttonGroup;
    public Table manyItemsTable;
    public Table singleItemTable;
    public SoundButtonContainer clearFiltersButton;
    public PageNavigatorTable pageNavigator;

    public VinylMarketPanel()
    {
        tallCellHeight = 685;
        shortCellHeight = 330;
        cellWidth = 550;
        largeLotSize = 450;
        smallLotSize = 175;
        showAll = true;
        TextureAtlas textureatlas = GameApp.getInstance().getAtlas("atlas/UIElements.pack");
        buttonGroup = new ButtonGroup<>();
        manyItemsTable = new Table();
        // Both tables start hidden; populate or setState decides which one is shown.
        manyItemsTable.setFillParent(true);
        manyItemsTable.setVisible(false);
        manyItemsTable.defaults().padLeft(20F).padTop(20F);
        singleItemTable = new Table();
        singleItemTable.setFillParent(true);
        singleItemTable.setVisible(false);
        clearFiltersButton = UiButtons.createTransparentActorButton(AdaptiveLabel.createWithFont(GameApp.getInstance().getString("L_VINYL_MARKET_CLEAR_FILTERS"), GameApp.getInstance().getUbuntuRegularFont(), 28F));
        clearFiltersButton.addClickHandler(new ForwardingListener34(this));
        clearFiltersButton.setVisible(false);
        // The grid table is added last, so it draws above the empty-state table.
        addActor(singleItemTable);
        addActor(manyItemsTable);
        AdaptiveLabel hintLabel = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_VINYL_MARKET_EMPTY_HINT"), GameApp.getInstance().getUbuntuRegularFont(), Colors.colorD7EFFC, 28F);
        Image image = new Image(textureatlas.findRegion("spray_sell_icon"));
        singleItemTable.add(image).size(300F, 264F).padBottom(30F).row();
        singleItemTable.add(hintLabel).row();
        singleItemTable.add(clearFiltersButton).size(390F, 90F).padTop(30F);
        // The navigator is placed in the grid only by populate.
        pageNavigator = new PageNavigatorTable();
        bindActions();
    }

    public static void onClearFilters(VinylMarketPanel panel, Object source)
    {
        // Without a Clearable nothing happens and the button stays visible.
        VinylMarketScreen2.Clearable clearable = panel.selectionListener;
        if (clearable != null)
        {
            clearable.clear();
            panel.clearFiltersButton.setVisible(false);
        }
    }

    public static void onLotClicked(VinylMarketItem item, Object source)
    {
        // Posts the lot's owned flag, the lot and the vinyl as a PendingAction on the game's event
        // bus, then calls now on the result.
        GameApp.getInstance().getEventBus().post(new PendingAction(item.isOwned(), item.getLot(), item.getVinyl())).now();
    }

    private void bindActions()
    {
        pageNavigator.setListener(page -> {
            // callback is read when a page is chosen, so setCallback still works when it is called
            // after construction.
            SelectionListener listener = this.callback;
            if (listener != null)
            {
                listener.onSelected(page);
            }
        });
    }

    private void disposeButtons()
    {
        // Disposes each button but leaves it in the group; populate clears the group right
        // afterwards.
        Iterator iterator = buttonGroup.getButtons().iterator();
        while (iterator.hasNext())
        {
            ((VinylMarketItem)iterator.next()).dispose();
        }
    }

    private void refreshState()
    {
        if (isEmptyState())
        {
            manyItemsTable.setVisible(false);
            singleItemTable.setVisible(true);
            return;
        }
        manyItemsTable.setVisible(true);
        singleItemTable.setVisible(false);
        // Walks the buttons and the sorted items together, so the layout does not change. With six
        // buttons and four items, the last two buttons show empty when showAll is set and are
        // hidden otherwise; items beyond the button count are not shown. lotSize keeps the value
        // from the last populate.
        Iterator<VinylItem> iterator = filterState.getVinylItemsSorted().iterator();
        Iterator buttonIterator = buttonGroup.getButtons().iterator();
        while (buttonIterator.hasNext()) 
        {
            VinylMarketItem vinylmarketitem = (VinylMarketItem)buttonIterator.next();
            if (iterator.hasNext())
            {
                VinylItem vinylitem = iterator.next();
                PaintItem paintitem = filterState.getPaintItem(vinylitem.getUserCarPaint());
                try
                {
                    // A failed lot is reported on the stage, which must be a BaseScreen2, and the
                    // loop goes on with the next button.
                    vinylmarketitem.setLot(vinylitem, paintitem, 550, lotSize);
                }
                catch (CarIdException gameexception5)
                {
                    ((BaseScreen2)getStage()).showResult(gameexception5);
                }
                continue;
            }
            if (showAll)
            {
                vinylmarketitem.showEmpty();
            } else
            {
                vinylmarketitem.hideItem();
            }
        }
        // Navigator bounds are refreshed only when the page is not empty.
        pageNavigator.setMinPage(filterState.getPageMin());
        pageNavigator.setMaxPage(filterState.getPageMax());
        pageNavigator.setCurrentPage(filterState.getPageNum());
        pageNavigator.update();
    }

    public final void addItem(VinylItem vinylitem)
        throws CarIdException
    {
        // A null item makes an empty slot with no paint item. A non-null item needs filterState,
        // which supplies its paint item. Cell height and lotSize come from the last populate.
        VinylMarketItem vinylmarketitem = new VinylMarketItem(true, showAll);
        vinylmarketitem.setLot(vinylitem, vinylitem == null ? null : filterState.getPaintItem(vinylitem.getUserCarPaint()), 550, lotSize);
        vinylmarketitem.addClickHandler(new PanelForwarder(vinylmarketitem));
        manyItemsTable.add(vinylmarketitem).growX().height(cellHeight).minWidth(550F);
        buttonGroup.add(vinylmarketitem);
    }

    @Override
    public void dispose()
    {
        pageNavigator.dispose();
        disposeButtons();
    }

    public boolean isEmptyState()
    {
        VinylMarketPage page = filterState;
        // No page at all, or a page with no paint items, counts as empty even if it holds vinyl
        // items.
        if (page == null)
        {
            return true;
        }
        return page.getPaintItems().isEmpty();
    }

    public void populate(VinylMarketPage vinylmarketpage)
        throws CarIdException
    {
        filterState = vinylmarketpage;
        boolean empty = isEmptyState();
        int k = 0;
        if (empty)
        {
            manyItemsTable.setVisible(false);
            singleItemTable.setVisible(true);
            return;
        }
        int slots;
        // Few lots get a larger three-slot layout
        if (!showAll && vinylmarketpage.getPaintItems().size() <= 3)
        {
            lotSize = 450;
            cellHeight = 685;
            slots = 3;
        } else
        {
            lotSize = 175;
            cellHeight = 330;
            slots = 6;
        }
        pageNavigator.setMinPage(vinylmarketpage.getPageMin());
        pageNavigator.setMaxPage(vinylmarketpage.getPageMax());
        pageNavigator.setCurrentPage(vinylmarketpage.getPageNum());
        pageNavigator.update();
        manyItemsTable.setVisible(true);
        singleItemTable.setVisible(false);
        // Clearing the table also detaches the navigator, which is added back as the last row.
        manyItemsTable.clear();
        disposeButtons();
        buttonGroup.clear();
        for (VinylItem vinylitem : vinylmarketpage.getVinylItemsSorted())
        {
            addItem(vinylitem);
            // Row breaks after indices 2 and 5 give rows of three. Four items fill k 0 to 3, then
            // the padding loop adds empty slots at k 4 and 5, making a full 2 by 3 grid.
            if (k == 2 || k == 5)
            {
                manyItemsTable.row();
            }
            k++;
        }

        for (; k < slots; k++)
        {
            addItem(null);
            if (k == 2 || k == 5)
            {
                manyItemsTable.row();
            }
        }

        // The navigator spans the three columns of its own row.
        manyItemsTable.add(pageNavigator).growX().colspan(3);
    }

    public VinylMarketPanel setCallback(SelectionListener selectionlistener)
    {
        callback = selectionlistener;
        return this;
    }

    public void setClearFiltersVisible(boolean flag)
    {
        clearFiltersButton.setVisible(flag);
    }

    public void setSelectionListener(VinylMarketScreen2.Clearable clearable)
    {
        selectionListener = clearable;
    }

    /**
     * Takes effect on the next populate or setState.
     */
    public void setShowAll(boolean flag)
    {
        showAll = flag;
    }

    public void setState(VinylMarketPage vinylmarketpage)
    {
        filterState = vinylmarketpage;
        refreshState();
    }

}
