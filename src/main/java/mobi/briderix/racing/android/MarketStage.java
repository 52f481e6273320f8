/*
 * Market stage with three trade modes, each served by its own handler object. The active handler
 * and two filter slots decide the request that refreshList sends. Its shared callback parses the
 * response into slots and pushes them into the market panel. Mode and first filter are staged
 * through setPendingMode and applied in updateViewport. The constructor subscribes the stage, the
 * panel and a TimedEntry listener, and dispose must run to remove them.
 */
package mobi.briderix.racing.android;

import net.engio.mbassy.listener.Handler;

public class MarketStage extends BaseScreen2 {
    /**
     * First filter index that updateViewport restores. It is set by setPendingMode.
     */
    public int savedFilter;
    public MarketModeHandler activeView;
    public BaseScreen marketScreen;
    /**
     * Listens for TimedEntry messages on the network pipe. dispose must pass this same instance to
     * unsubscribe.
     */
    public InviteScreenHandler eventBusListener = new InviteScreenHandler(this);
    /**
     * Shared by every refreshList request. On success it updates the panel's empty state from the
     * current mode and the slot count, then sets the items. A CarIdException is shown as an error.
     * The finally block hides the overlay whatever the outcome.
     */
    public RequestCallback updateCallback = new RequestCallback(this) {
        @Override
        public void onResponse(Packet packet) {
            try {
                MarketSlotCollection slots = GameApp.getInstance().getGameSession().parseMarketSlots(packet);
                getMarketPanel(MarketStage.this).updateEmptyState(getCurrentModeOf(MarketStage.this), slots.getSlots().size());
                getMarketPanel(MarketStage.this).setItemFilter(slots);
            } catch (CarIdException e) {
                MarketStage.this.showError(e);
            } finally {
                MarketStage.this.hideOverlay();
            }
        }
    };
    public final MarketModeHandler purchaseView = new PurchaseViewHandler(this);
    public final MarketModeHandler sellView = new RemoteActionHandler(this);
    public final MarketModeHandler lotsView = new PurchaseHandler2(this);
    public TradeAction pendingMode;
    /**
     * Both modes start as PURCHASE, but activeView stays null until the first switchMode.
     * refreshList and item clicks therefore depend on updateViewport having run.
     */
    public TradeAction activeMode = pendingMode = TradeAction.PURCHASE;
    /**
     * Two filter slots, indexed by filter group id minus one. A value of -1 means no filter in
     * that slot.
     */
    public int[] filterIndices = {-1, -1};
    public MarketPanel marketPanel;
    public MarketWidget chartsPanel;

    public MarketStage(BaseScreen baseScreen) {
        super(baseScreen, true);
        setTitle("MarketStage");
        this.marketPanel = addWindow(new MarketPanel(new ValueDelegate(this), this));
        this.chartsPanel = addWindow(new MarketWidget(this));
        GameApp.getInstance().getEventBus().subscribe(this.marketPanel);
        GameApp.getInstance().getEventBus().subscribe(this);
        GameApp.getInstance().getNetworkPipe().subscribe(TimedEntry.class, this.eventBusListener);
        setupListeners();
    }

    private void setupListeners() {
        this.marketPanel.setListener(new MarketPanel.MarketListener() {
            @Override
            public void onBackPressed() {
                // If help is showing, the first back press only closes it. The next press saves
                // the filter and leaves the market.
                if (getMarketPanel(MarketStage.this).isHelpVisible()) {
                    getMarketPanel(MarketStage.this).hideHelp();
                    return;
                }
                // Saves the first filter slot under marketFilter. flush writes the preferences out
                // immediately.
                GameApp.getInstance().getPreferences().putInteger("marketFilter", getFilterIndices(MarketStage.this)[0]).flush();
                // The map loading screen is created once on the first back press and reused on
                // later ones.
                if (getMarketScreen(MarketStage.this) == null) {
                    setMarketScreenOf(MarketStage.this, new MapLoadingScreen(GameApp.getInstance()));
                }
                GameApp.getInstance().showScreen(getMarketScreen(MarketStage.this));
            }

            @Override
            public void onDismissed() {
                ItemHandlersKt.onStop(this);
            }

            @Override
            public void onCategorySelected(MarketFilter marketFilter) {
                int groupId = marketFilter.getGroupId();
                int id = marketFilter.getId();
                // The group id must be 1 or 2, which map to slots 0 and 1. For example, group 2
                // with id 7 sets filterIndices[1] to 7, while an empty filter resets the slot to
                // -1. The list is then requested again.
                getFilterIndices(MarketStage.this)[groupId - 1] = marketFilter.isEmpty() ? -1 : id;
                MarketStage.this.refreshList();
            }

            @Override
            public void onAttached() {
                ItemHandlersKt.onResume(this);
            }

            @Override
            public void onShowing() {
                MarketStage.this.getTopBar().resetAll();
                MarketStage.this.getTopBar().showDetails();
                MarketStage.this.getTopBar().showPanel(ButtonId.BACK);
                MarketStage.this.getTopBar().showPanel(ButtonId.MARKET_HELP);
                MarketStage.this.getTopBar().showPanel(ButtonId.CURRENCY);
                MarketStage.this.getTopBar().showPanel(ButtonId.BANK);
            }
        });
        this.chartsPanel.setListener(new MarketWidget.MarketListener() {
            @Override
            public void onBackPressed() {
                MarketStage.this.goBack();
            }

            @Override
            public void onDismissed() {
                ItemHandlersKt.onStop(this);
            }

            @Override
            public void onAttached() {
                ItemHandlersKt.onResume(this);
            }

            @Override
            public void onShowing() {
                MarketStage.this.getTopBar().resetAll();
                MarketStage.this.getTopBar().showPanel(ButtonId.BACK);
                MarketStage.this.getTopBar().showDetails();
                MarketStage.this.getTopBar().showPanel(ButtonId.CURRENCY);
            }
        });
    }

    /**
     * Static accessors used by the anonymous listeners and the callback. getModeOf and
     * getCurrentModeOf both return activeMode.
     */
    public static TradeAction getModeOf(MarketStage marketStage) {
        return marketStage.activeMode;
    }

    public static TradeAction getCurrentModeOf(MarketStage marketStage) {
        return marketStage.activeMode;
    }

    public static MarketPanel getMarketPanel(MarketStage marketStage) {
        return marketStage.marketPanel;
    }

    public static int[] getFilterIndices(MarketStage marketStage) {
        return marketStage.filterIndices;
    }

    public static BaseScreen getMarketScreen(MarketStage marketStage) {
        return marketStage.marketScreen;
    }

    public static BaseScreen setMarketScreenOf(MarketStage marketStage, BaseScreen baseScreen) {
        marketStage.marketScreen = baseScreen;
        return baseScreen;
    }

    @Override
    public void dispose() {
        // Removes the same three subscriptions the constructor made, using the same objects.
        super.dispose();
        GameApp.getInstance().getEventBus().unsubscribe(this.marketPanel);
        GameApp.getInstance().getEventBus().unsubscribe(this);
        GameApp.getInstance().getNetworkPipe().unsubscribe(TimedEntry.class, this.eventBusListener);
    }

    @Override
    public void updateViewport() {
        // Applies staged state each time the viewport updates. It clears both filters and the
        // sidebar, then restores only the first slot from savedFilter, so the second slot always
        // starts at -1. switchMode then sets the handler and sends a refreshList request.
        super.updateViewport();
        showWindow(this.marketPanel);
        resetFilters();
        this.filterIndices[0] = this.savedFilter;
        this.marketPanel.setCategories(this.filterIndices);
        switchMode(this.pendingMode);
        this.marketPanel.setHeaderData(this.pendingMode);
    }

    public void resetFilters() {
        int[] iArr = this.filterIndices;
        iArr[0] = -1;
        iArr[1] = -1;
        this.marketPanel.resetSidebar();
    }

    @Handler
    public void onMarketItemClicked(ItemHolder2 itemHolder2) {
        GameSettings2 item = itemHolder2.getItem();
        // The click goes to whichever mode handler switchMode last chose.
        this.activeView.onItemClicked(item, itemHolder2.getListener());
    }

    @Handler
    public void onMarketModeChanged(MarketModeChangedEvent event) {
        switchMode(event.getMode());
    }

    @Handler
    public void onMarketItemInfoClickedEvent(MarketItemInfoClickedEvent event) {
        GameSettings2 item = event.getItem();
        int id = item.getId();
        // Only lootbox items open a panel. Info clicks on other item types do nothing.
        if (item.getType() == ItemType.IT_LOOTBOX) {
            showPanel(new LootboxDropPanel(LootboxDatabase.getLootbox(id)));
        }
    }

    @Handler
    public void onChartsClicked(ValueHolder17 valueHolder17) {
        this.chartsPanel.showMarket(valueHolder17.getValue(), valueHolder17.getValue().getMarket());
        showWindow(this.chartsPanel);
    }

    public void setMarketScreen(BaseScreen baseScreen) {
        this.marketScreen = baseScreen;
    }

    /**
     * Stages the mode and the first filter. Nothing changes on screen until updateViewport runs.
     */
    public void setPendingMode(TradeAction tradeAction, int i) {
        this.pendingMode = tradeAction;
        this.savedFilter = i;
    }

    public final void switchMode(TradeAction tradeAction) {
        // For a value outside the three cases the previous handler stays active, yet activeMode is
        // still updated and the list is refreshed.
        switch (tradeAction) {
            case PURCHASE:
                this.activeView = this.purchaseView;
                break;
            case SELL:
                this.activeView = this.sellView;
                break;
            case LOTS:
                this.activeView = this.lotsView;
                break;
            default:
                break;
        }
        this.activeMode = tradeAction;
        refreshList();
    }

    public void refreshList() {
        MarketModeHandler handler = this.activeView;
        int[] iArr = this.filterIndices;
        // Sends the active handler a request carrying both filter slots. The response arrives at
        // updateCallback.
        handler.requestItems(iArr[0], iArr[1], this.updateCallback);
    }
}
