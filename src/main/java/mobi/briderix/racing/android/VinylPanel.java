/*
 * Modal dialog listing the user's created paints that are neither on the market nor shared, next
 * to a paged market panel loaded from the game session. One VinylFilterStore is shared by the
 * paint list controller, the active listeners and every lot request, so a change to it affects
 * both listings. viewMode decides whether the item grid, the market panel or the empty message
 * fills the body, and showCurrent reapplies it after each page response. The first registration
 * with a stage starts the initial load, and markDirty defers a full reload to the next
 * registration.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;

public class VinylPanel extends BaseDialog2 implements Disposable {

    /**
     * Values for viewMode: 0 before the first load, 1 for the paint grid, 2 for the market panel.
     */
    private static final int VIEW_LOADING = 0;
    private static final int VIEW_RESULTS = 1;
    private static final int VIEW_EMPTY_RESULTS = 2;

    public final boolean animated = true;
    public final boolean collapsible = false;
    /**
     * resetListing compares viewMode with this value, which matches VIEW_EMPTY_RESULTS.
     */
    public final int filterEmptyState = 2;
    public final int resultsState = 1;
    public ListenableArray listenableItems;
    public FilterPanel filterPanel;
    public PaintListController paintController;
    public VinylFilterStore filterStore;
    public Table rootTable;
    public VinylFilterBar filterBar;
    public VinylMarketPanel marketPanel;
    public ItemGridTable itemGrid;
    public Table emptyTable;
    public Cell bodyCell;
    public int viewMode;
    public VinylMarketPage currentLots;
    public int pageIndex;
    public boolean dirty;
    public VinylMarketStage.MenuListener callback;
    public SoundButtonContainer clearFiltersButton;
    public Array<PaintItem> filteredItems;

    public VinylPanel(BaseScreen2 stage) {
        super(stage);
        viewMode = VIEW_LOADING;
        TextureAtlas menuElements = GameApp.getInstance().getUiElementsAtlas();
        filterStore = new VinylFilterStore();
        // Seeds the store with the default option under the VINYL_FILTER_MY key before the
        // controller and panel read it.
        filterStore.recordValue(
                AchievementLoader.keyOf(VinylFilter.VINYL_FILTER_MY),
                AchievementLoader.DEFAULT_OPTION.getValue()
        );
        listenableItems = new ListenableArray();
        paintController = new PaintListController(filterStore, PaintState.PAINT_CREATED);
        filterPanel = new FilterPanel(paintController);

        filteredItems = new Array<>();

        rootTable = new Table();
        rootTable.setFillParent(true);
        rootTable.setBackground(new TextureRegionDrawable(menuElements.findRegion("bg")));

        // Must run before emptyTable is added below and before clearFilters can be reached,
        // because it creates both emptyTable and clearFiltersButton.
        buildEmptyTable();

        filterBar = new VinylFilterBar();
        itemGrid = new ItemGridTable();
        marketPanel = new VinylMarketPanel();
        marketPanel.setShowAll(false);

        // The empty table is added as a loose actor, not a cell, so it keeps the position set in
        // buildEmptyTable instead of being laid out by the table.
        rootTable.addActor(emptyTable);
        rootTable.add(filterBar).pad(20.0f).growX().minHeight(90.0f).row();
        bodyCell = rootTable.add(itemGrid).grow().pad(25.0f, 25.0f, 50.0f, 40f);
        bodyCell.row();
        addActor(rootTable);
        // Runs last because it needs filterBar and marketPanel to exist.
        bindListeners();
    }

    // Clears the active filters and reloads the listing.
    public static void clearFilters(VinylPanel panel, Object result) {
        panel.paintController.setEnabled(true);
        panel.resetListing();
        panel.filterBar.setFilterActive(false);
        panel.clearFiltersButton.setVisible(false);
    }

    private void bindListeners() {
        filterBar.setListener(new FilterListener(this));
        // Page changes from the market panel take the setState path with the new page index.
        marketPanel.setCallback(i -> loadPage(i, true));
    }

    /**
     * Rebuilds the listeners from the active filters, refilters and requests page 0. The view
     * choice here happens before that response arrives, and showCurrent runs again when it does.
     */
    public final void resetListing() {
        listenableItems.clearListeners();
        listenableItems.addListener(AchievementCollector.collectActive(filterStore));
        applyFilter();
        loadPage(0, false);
        if (viewMode == filterEmptyState) {
            showFilterEmpty();
        } else {
            showResults();
        }
    }

    public final void loadFirstPage() {
        loadPage(0, false);
    }

    public final void buildEmptyTable() {
        emptyTable = new Table();
        AdaptiveLabel emptyLabel = AdaptiveLabel.createColored(
                GameApp.getInstance().getString("L_VINYL_MANAGEMENT_LOTS_EMPTY"),
                GameApp.getInstance().getUbuntuMediumFont(),
                Colors.color6C90C5,
                30.0f
        );
        AdaptiveLabel clearLabel = AdaptiveLabel.createWithFont(
                GameApp.getInstance().getString("L_VINYL_MARKET_CLEAR_FILTERS"),
                GameApp.getInstance().getUbuntuRegularFont(),
                28.0f
        );
        clearFiltersButton = UiButtons.createTransparentActorButton(clearLabel);
        clearFiltersButton.setClickListener(new PaintLoadForwarder(this));
        emptyTable.add(emptyLabel).row();
        emptyTable.add(clearFiltersButton).size(390, 90).padTop(30.0f);
        emptyTable.pack();
        // Centres the table on the stage, then shifts it down by 100 units.
        emptyTable.setPosition(
                stageRef.getWidth() / 2.0f - emptyTable.getWidth() / 2.0f,
                stageRef.getHeight() / 2.0f - emptyTable.getHeight() / 2.0f - 100
        );
        clearFiltersButton.setVisible(false);
        emptyTable.setVisible(false);
    }

    public final void reloadPaints() {
        PaintContainer paintContainer = GameApp.getInstance().getActiveUser().getCarPaints().getPaint(PaintState.PAINT_CREATED);
        listenableItems.clear();
        listenableItems.addAll(paintContainer.getPaints());
        applyFilter();
    }

    @Override
    public boolean isModal() {
        return true;
    }

    public void applyFilter() {
        Iterable<PaintItem> items = listenableItems.items();
        filteredItems.clear();

        for (PaintItem item : items) {
            PaintItem paint = item;
            // Keeps only paints that are not on the market, not shared and have an id other than
            // -1.
            if (!paint.isOnMarket() && !paint.isShared() && paint.getId() != -1 ) {
                filteredItems.add(item);
            }
        }

        try {
            itemGrid.setItems(filteredItems);
        } catch (CarIdException vr) {
            stageRef.showResult(vr);
        }
    }

    @Override
    public void hideAnimated(Task task) {
        super.hideAnimated(task);
        // Clearing first stops a running fade-in, so it cannot override the 0.35 second fade to
        // alpha 0.
        rootTable.clearActions();
        rootTable.addAction(Actions.alpha(0, 0.35f, Interpolation.sine));
    }

    public final void showEmptyTable() {
        itemGrid.setVisible(false);
        marketPanel.setVisible(false);
        // Hides only the grid and the market panel; viewMode is left unchanged.
        emptyTable.setVisible(true);
    }

    @Override
    public void dispose() {
        super.dispose();
        itemGrid.dispose();
        marketPanel.dispose();
    }

    /**
     * showListing picks setState for page turns from the market panel and populate for first or
     * reset loads, where page 0 is the first page.
     */
    public final void loadPage(final int i, final boolean showListing) {
        if (callback != null) {
            callback.onBusyStart();
        }
        // pageIndex and currentLots change only on success; on failure the base handler runs, the
        // busy end is signalled and the view stays as it was.
        GameApp.getInstance().getGameSession().requestLots(-1, i, filterStore, new RequestCallback(stageRef) {

            @Override
            public void onError(Packet packet) {
                super.onError(packet);
                if (callback != null) {
                    callback.onBusyEnd();
                }
            }

            @Override
            public void onSuccess(Packet packet) {
                currentLots = GameApp.getInstance().getGameSession().parseLots(packet);
                pageIndex = i;
                if (showListing) {
                    marketPanel.setState(currentLots);
                } else {
                    try {
                        marketPanel.populate(currentLots);
                    } catch (CarIdException vr) {
                        screen.showResult(vr);
                    }
                }
                if (callback != null) {
                    callback.onBusyEnd();
                }
                // Reapplies the current view mode after the busy end, so the body matches the
                // newly loaded lots.
                showCurrent();
            }
        });
    }

    public void setMenuListener(VinylMarketStage.MenuListener callback) {
        // Also kept locally so loadPage can signal busy start and end.
        super.setCallback(callback);
        this.callback = callback;
    }

    public void markDirty() {
        // The reload happens on the next registerWithStage, not now.
        dirty = true;
    }

    @Override
    public void showAnimated(Task task) {
        super.showAnimated(task);
        rootTable.clearActions();
        rootTable.addAction(Actions.alpha(1, 0.35f, Interpolation.sine));
    }

    /**
     * Hides all three body views before showing the given actor, so only that one of them stays
     * visible.
     */
    public final void showOnly(Actor actor) {
        itemGrid.setVisible(false);
        marketPanel.setVisible(false);
        emptyTable.setVisible(false);
        actor.setVisible(true);
    }

    public final void showFilterEmpty() {
        viewMode = VIEW_EMPTY_RESULTS;
        // The empty table is shown when the market panel reports its empty state; otherwise the
        // panel is placed in the body cell.
        if (marketPanel.isEmptyState()) {
            showEmptyTable();
        } else {
            bodyCell.setActor(marketPanel);
            showOnly(marketPanel);
        }
    }

    @Override
    public void registerWithStage() {
        super.registerWithStage();
        // True only on the first registration, because viewMode leaves VIEW_LOADING here and is
        // never set back to it.
        if (viewMode == VIEW_LOADING && pageIndex == 0) {
            viewMode = VIEW_RESULTS;
            reloadPaints();
            loadFirstPage();
            showResults();
        }
        // dirty is cleared before reloading, so one markDirty call causes one reload.
        if (dirty) {
            dirty = false;
            resetAndReload();
            showCurrent();
        }
    }

    public final void showCurrent() {
        if (viewMode == VIEW_RESULTS) {
            showResults();
        } else {
            showFilterEmpty();
        }
    }

    public final void showResults() {
        viewMode = VIEW_RESULTS;
        // A zero filtered count shows the empty message even when market lots exist.
        if (filteredItems.size == 0) {
            showEmptyTable();
        } else {
            bodyCell.setActor(itemGrid);
            showOnly(itemGrid);
        }
    }

    /**
     * Requests page 0 asynchronously, then reloads and refilters the paints right away.
     */
    public void resetAndReload() {
        loadFirstPage();
        reloadPaints();
    }

}
