/*
 * Screen for upgrading or downgrading car parts with blueprints. Mode 1 uses the upgrade model,
 * list and panel, and mode 2 the downgrade ones; the resolve methods choose by mode and throw for
 * any other value. Widgets are built in init only after assets load, so filter and show requests
 * arriving earlier are stored in pendingFilter and pendingShow and replayed by the load callback.
 * While a request is running, busy makes dispatch drop events; otherwise a User event sets a flag
 * that act turns into one refresh. The static accessors let UpgradeCallback reach this state.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import java.util.TreeMap;

import net.engio.mbassy.listener.Handler;

public class UpgradeScreen extends BasePanel implements Dispatcher5 {
    public final ItemSorter upgradeModel;
    public final InventoryFilter downgradeModel;
    /**
     * Filter requested before widgets exist; the load callback applies it and clears it.
     */
    public PartFilter pendingFilter;
    public PartFilter filter = PartFilter.FILTER_ALL;
    /**
     * Show task requested before loading finished; it runs once, at the end of the load callback.
     */
    public Task pendingShow;
    public BlueprintCraftPanel3 upgradeList;
    public DowngradeItemList downgradeList;
    public BlueprintCraftPanel4 upgradePanel;
    public BlueprintCraftPanel4 downgradePanel;
    public BlueprintCraftPanel2 obtainPanel;
    public ActorCellTable infoPanel;
    public LabeledActorTable blueprintPanel;
    public ImageWidget rightDivider;
    public ImageWidget leftDivider;
    public ResourceLoadGroup loader;
    /**
     * Set by dispatch and consumed by act, so many events in one frame cause one refresh.
     */
    public boolean refreshPending = false;
    /**
     * True while assets load, so repeated init calls do not start a second load.
     */
    public boolean initializing;

    /**
     * 1 selects upgrade and 2 selects downgrade; any other value makes the resolve methods and
     * updateUpgradeSettings throw.
     */
    public int mode = 1;
    public boolean busy;

    public UpgradeScreen(BaseScreen2 c, ItemSorter upgradeModel, InventoryFilter downgradeModel) {
        super(c);
        this.upgradeModel = upgradeModel;
        this.downgradeModel = downgradeModel;
    }

    public static BlueprintCraftPanel2 getObtainPanel(UpgradeScreen screen) {
        return screen.obtainPanel;
    }

    public static BlueprintCraftPanel4 getActivePanel(UpgradeScreen screen) {
        return screen.resolvePanel();
    }

    /**
     * Returns the value it stored, not the previous one.
     */
    public static boolean setBusy(UpgradeScreen screen, boolean busy) {
        screen.busy = busy;
        return busy;
    }

    public static PartFilter getFilter(UpgradeScreen screen) {
        return screen.filter;
    }

    public static ItemIndex getActiveModel(UpgradeScreen screen) {
        return screen.resolveModel();
    }

    public static ItemListPanel3<? extends ItemIndex> getActiveList(UpgradeScreen screen) {
        return screen.resolveList();
    }

    private void init() {
        // registerWithStage calls this on every registration, so this guard is what limits widget
        // creation to once.
        if (isInitialized() || initializing) {
            return;
        }

        initializing = true;
        // обычный фон
        ImageWidget bg = new ImageWidget(stageRef.getEngine().getDrawable("atlas/UIElements.pack", "bg"));
        bg.setFillParent(true);
        addActor(bg);

        // The loading overlay stays up until the load callback hides it after layout.
        stageRef.showLoading("");
        loader = new ResourceLoadGroup(stageRef)
                .addLoad("upgrade_slot/upgrade_slot#upgrade_slot/blueprints_upgrade", CarAtlasHolder.class)
                .startLoading(() -> {
                    // Both lists share one listener, so a selection goes to whichever panel the
                    // current mode resolves.
                    ItemListPanel3.ItemListener slotListener = (slot, helper) -> {
                        onSlotSelected(slot, helper);
                    };
                    upgradeList = new BlueprintCraftPanel3(upgradeModel, this, slotListener, stageRef.getEngine());
                    downgradeList = new DowngradeItemList(downgradeModel, this, slotListener, stageRef.getEngine());
                    upgradePanel = new BlueprintCraftWindow(upgradeModel,
                            (blueprintHelper, card) -> {
                        onBlueprintAction(blueprintHelper, card);
                    }, stageRef.getEngine());
                    downgradePanel = new DowngradeDialog(downgradeModel,
                            (blueprintHelper, card) -> showDowngradeConfirm(blueprintHelper, card), stageRef.getEngine());
                    blueprintPanel = new LabeledActorTable((PartFilter newFilter) -> {
                        onFilterChanged(newFilter);
                    }, stageRef.getEngine());
                    obtainPanel = new BlueprintCraftPanel2(() -> {
                        openObtainBlueprints();
                    }, stageRef.getEngine());
                    infoPanel = new ActorCellTable();
                    obtainPanel.setWidth(332);
                    blueprintPanel.setWidth(953);
                    infoPanel.setWidth(575);

                    leftDivider = new ImageWidget(stageRef.getEngine().getStyleForColor(Colors.color545B9928));
                    rightDivider = new ImageWidget(stageRef.getEngine().getStyleForColor(Colors.color545B9928));

                    WidgetGroup tip = new WidgetGroup();
                    tip.setFillParent(true);
                    addActor(tip);
                    tip.addActor(blueprintPanel);
                    tip.addActor(obtainPanel);
                    tip.addActor(infoPanel);
                    tip.addActor(leftDivider);
                    tip.addActor(rightDivider);
                    // Must come after the lists and panels are built, since it resolves them and
                    // attaches them to the blueprint and info panels.
                    setMode(1);
                    pack();
                    stageRef.hideOverlay();
                    // Marked initialized before applyFilter, so the filter reaches blueprintPanel
                    // instead of being stored as pending again.
                    markInitialized();
                    PartFilter s = pendingFilter == null ? PartFilter.FILTER_ALL : pendingFilter;
                    pendingFilter = null;
                    applyFilter(s);
                    refresh();

                    obtainPanel.refreshCounts();
                    // The stored task is cleared before it runs, so a show requested from inside
                    // it is not lost or repeated.
                    if (pendingShow != null) {
                        Task q = pendingShow;
                        pendingShow = null;
                        q.run();
                    }
                    initializing = false;
                });

    }

    @Override
    public void dispose() {
        super.dispose();
        if (loader != null) {
            loader.dispose();
        }
    }

    @Override
    public void layout() {
        super.layout();
        // Widgets are null until the load callback runs, so layout stops here before then.
        if (isInitialized() == false) return;
        float w = getWidth();
        float h = getHeight();
        // Dividers are inset 40 at top and bottom, hence the height minus 80.
        leftDivider.setSize(4, getHeight() - 80);
        leftDivider.setPosition(532 - 140, 40);
        rightDivider.setSize(4, getHeight() - 80);
        rightDivider.setPosition(getWidth() - 575, 40);
        obtainPanel.setHeight(h);
        blueprintPanel.setHeight(h);
        this.infoPanel.setHeight(h);
        obtainPanel.setPosition(38, 0);
        // Centers blueprintPanel between the obtain panel's width and the info panel's left edge,
        // then shifts it by 19. At width 1920 that is (332 + 1920 - 575) / 2 - 953 / 2 + 19 = 381.
        blueprintPanel.setPosition((obtainPanel.getWidth() + w - infoPanel.getWidth()) / 2 - blueprintPanel.getWidth() / 2 + 19, 0);
        infoPanel.setPosition(w - infoPanel.getWidth(), 0);
    }

    @Override
    public void registerWithStage() {
        super.registerWithStage();
        ContractHeaderPanel header = stageRef.getTopBar();
        header.resetAll();
        header.showPanel(ButtonId.UPGRADE_HELP_BUTTON);
        header.showPanelAndUpdate(ButtonId.HP, true);
        header.showPanel(ButtonId.CAR_CLASS);
        header.showPanel(ButtonId.UPGRADE_DOWNGRADE_SET);
        header.showPanel(ButtonId.BACK);
        // Syncs the header's upgrade/downgrade toggle with the current mode before widgets are
        // built.
        updateUpgradeSettings();
        init();
        // On first registration the load callback does this refresh itself, so it only runs here
        // once widgets exist.
        if (isInitialized()) {
            refresh();
            obtainPanel.refreshCounts();
        }
    }

    public final void onFilterChanged(PartFilter newFilter) {
        this.filter = newFilter;
        // Only the active list is updated; the other list receives the filter when setMode
        // switches to it.
        resolveList().setModelData(filter);
        upgradePanel.hide();
    }

    public final void onBlueprintAction(final BlueprintHelper helper, final CarUpgrade2 card) {
        // Flagged cards first go through the blueprint conversion dialog; others are upgraded
        // directly.
        if (upgradeModel.isFlagged(card)) {
            showConfirmDialog(helper, card);
        } else {
            executeUpgrade(helper, card);
        }
    }

    @Handler
    public void onHeaderUpgradeHeaderSetEvent(ModeFlag event) {
        // Events of neither type leave the mode unchanged.
        if (event.isTypeOne()) {
            setMode(1);
        } else if (event.isTypeTwo()) {
            setMode(2);
        }
    }

    @Handler
    public void onSellBlueprintsEvent(CarInfoPlaceholder event) {
        GarageLoadScreen current = new GarageLoadScreen(GameApp.getInstance());
        // The stored marketBlueprintFilter setting selects which blueprints the shop screen opens
        // with.
        int marketSet = SettingsCache.get("marketBlueprintFilter").getIntValue();
        ShopScreen2 screen = new ShopScreen2(GameApp.getInstance())
                .setParent(current)
                .setFilter(TradeAction.PURCHASE, marketSet);
        // The shop screen is built first but only shown when the active car is ready; otherwise
        // nothing visible happens.
        if (GameApp.getInstance().getActiveUser().getGarage().getActiveCar().isReady()) {
            GameApp.getInstance().showScreen(screen);
        }
    }

    @Handler
    public void onTradeBlueprintsEvent(CardanPlaceholder event) {
        GarageLoadScreen current = new GarageLoadScreen(GameApp.getInstance());
        if (GameApp.getInstance().getActiveUser().getGarage().getActiveCar().isReady()) {
            GameApp.getInstance().showScreen(new CraftLoader(GameApp.getInstance(), current).withOffsets(5, 0));
        }
    }

    @Override
    public boolean isModal() {
        return true;
    }

    @Override
    public void setCallback(final PanelListener callback) {
        super.setCallback(callback);
    }

    public void applyFilter(PartFilter f) {
        // A null filter is ignored. Before init the filter is only stored; afterwards it goes to
        // blueprintPanel, and the filter field itself is not changed here.
        if (f == null) {
            return;
        }

        if (!isInitialized()) {
            this.pendingFilter = f;
            return;
        }

        blueprintPanel.setItem(f);
        return;
    }

    public final void onSlotSelected(UpgradeSlotView3<CarUpgrade> slot, BlueprintHelper blueprint) {
        resolvePanel().toggle(slot.getSource(), blueprint);
    }

    public final void setMode(int m) {
        // Computed before the assignment. The panel is cleared and hidden only on a real mode
        // change, so repeating the current mode keeps the selection.
        boolean changed = mode != m;
        this.mode = m;
        ItemListPanel3<? extends ItemIndex> list = resolveList();
        // Pushes the current filter into the newly active list, which keeps both lists in step
        // with onFilterChanged.
        list.setModelData(filter);
        BlueprintCraftPanel4 panel = resolvePanel();
        if (changed) {
            panel.clearBlueprint();
            panel.hide();
        }
        blueprintPanel.setDetailActor(list);
        infoPanel.setActor(panel);
    }

    public final void executeUpgrade(final BlueprintHelper helper, final CarUpgrade2 card) {
        // Missing input sends nothing and leaves busy unchanged.
        if (helper == null || card == null) {
            return;
        }
        // Set before the request and cleared by UpgradeCallback, or below when the request cannot
        // be made.
        busy = true;
        long carId = card.getCarId();
        long cardId = card.getId();
        int count = helper.getRequiredCount();
        BaseScreen2 stage = getStage();
        try {
            stage.showLoading("");
            GameApp.getInstance()
                    .getGameSession()
                    .requestUpgrade(carId, cardId, count, new UpgradeCallback(this, stage));
        } catch (CarIdException e) {
            stage.hideOverlay();
            busy = false;
            stage.showResult(e);
        }
    }

    public final void showDowngradeConfirm(final BlueprintHelper helper, final CarUpgrade2 card) {
        // The downgrade is requested only when the dialog is confirmed.
        new ConfirmDialog("L_DOWNGRADE_CONFIRM_TITLE")
                .setFirstLine(stageRef.getEngine().getString("L_DOWNGRADE_CONFIRM_MESSAGE"))
                .setOnConfirm(() -> requestDowngrade(card))
                .show(getStage());
    }

    public final void requestDowngrade(CarUpgrade2 card) {
        stageRef.showLoading("");
        busy = true;
        // busy is cleared in the callback after both outcomes. On success the same craft, reload
        // and list update run as after an upgrade.
        downgradeModel.deleteItem(card, error -> {
            stageRef.hideOverlay();
            if (error != null) {
                stageRef.showResult(error);
            } else {
                resolvePanel().craft(
                        stageRef::showResult,
                        () -> {
                            resolveModel().reloadFor(filter);
                            resolveList().update();
                        });
            }
            busy = false;
        });
    }

    public final void updateUpgradeSettings() {
        // Assumes the header item for UPGRADE_DOWNGRADE_SET is an UpgradeChoicePanel.
        UpgradeChoicePanel settings = (UpgradeChoicePanel)getStage().getTopBar().findItemAs(ButtonId.UPGRADE_DOWNGRADE_SET);
        switch (mode) {
            case 1:
                settings.selectUpgrade();
                break;
            case 2:
                settings.selectDowngrade();
                break;
            default:
                throw new IllegalStateException("Undefined mode! " + mode);
        }
    }

    public final BlueprintCraftPanel4 resolvePanel() {
        switch (mode) {
            case 1:
                return upgradePanel;
            case 2:
                return downgradePanel;
            default:
                throw new IllegalStateException("Undefined mode! " + mode);
        }
    }

    public final ItemIndex resolveModel() {
        switch (mode) {
            case 1:
                return upgradeModel;
            case 2:
                return downgradeModel;
            default:
                throw new IllegalStateException("Undefined mode! " + mode);
        }
    }

    public final ItemListPanel3<? extends ItemIndex> resolveList() {
        switch (mode) {
            case 1:
                return upgradeList;
            case 2:
                return downgradeList;
            default:
                throw new IllegalStateException("Undefined mode! " + mode);
        }
    }

    public final void showConfirmDialog(final BlueprintHelper helper, final CarUpgrade2 card) {
        if (helper == null || card == null) {
            return;
        }

        TreeMap purchaseRequired = new TreeMap<>();
        ItemGrade upgradeTarget = helper.getStats().getGrade();
        // With a required count of 5 and 3 owned, the shortage is 2 and the missing blueprints are
        // collected into the map. If enough are owned, the shortage is zero or negative and the
        // map stays empty.
        int shortage = helper.getRequiredCount() - helper.getCount();
        if (shortage > 0) {
            GameApp.getInstance().getGameSession().collectMissingBlueprints(purchaseRequired, upgradeTarget, helper.getRequiredCount());
        }
        new BlueprintConvertDialog(
                purchaseRequired,
                helper.getStats().getGrade(),
                shortage,
                stageRef.getEngine()
        ).withCloseCallback(() -> {
            sendUpgrade(helper, card);
        }).show(stageRef);
    }

    public final void sendUpgrade(BlueprintHelper helper, CarUpgrade2 card) {
        stageRef.showLoading("");
        try {
            ItemGrade grade;
            grade = helper.getStats().getGrade();
            // Blueprints of the target grade are converted first, and the upgrade is sent only
            // from the conversion callback. That callback hides this overlay before executeUpgrade
            // shows its own.
            GameApp.getInstance().getGameSession().convertBlueprints(grade, () -> {
                stageRef.hideOverlay();
                executeUpgrade(helper, card);
            });
        } catch (CarIdException ce) {
            stageRef.hideOverlay();
            stageRef.showResult(ce);
        }
    }

    public final void animateIn(Task q) {
        clearActions();
        super.showAnimated(q);
        // The whole screen fades in over 0.2s. The side panels wait that long, then slide in over
        // 0.5s.
        setAlpha(0f);
        addAction(Actions.alpha(1f, 0.2f));
        // The obtain panel starts one width to the left of its current spot and slides to x = 38.
        obtainPanel.setX(obtainPanel.getX() - obtainPanel.getWidth());
        obtainPanel.addAction(Actions.sequence(Actions.show(), Actions.delay(0.2f), Actions.moveTo(38,
                getHeight() - obtainPanel.getHeight(), 0.5f)));
        blueprintPanel.addAction(Actions.sequence(Actions.alpha(0), Actions.delay(0.2f), Actions.fadeIn(0.5f)));
        // The info panel starts just past the right edge and slides until its right side meets the
        // screen edge.
        infoPanel.setX(getWidth());
        infoPanel.addAction(Actions.sequence(Actions.show(), Actions.delay(0.2f), Actions.moveTo(getWidth() - infoPanel.getWidth(), 0, 0.5f)));
    }

    public final void openObtainBlueprints() {
        final BlueprintsInfoProvider screen = new BlueprintsInfoProvider(stageRef.getEngine());
        new HideableSubscreen("OBTAIN_BLUEPRINTS", new ViewModel(screen), stageRef.getEngine())
                .show(stageRef);
    }

    public final void refresh() {
        applyFilter(filter);
        // The active list is scrolled back to the top after every refresh.
        resolveList().setScrollY(0);
    }

    @Override
    public void dispatch(Object event, int priority) {
        // Events are dropped while hidden, busy or still loading, so a refresh cannot run
        // mid-request or before the widgets exist.
        if (event == null) return;
        if (isVisible() == false) return;
        if (busy) return;
        if (!isInitialized()) {
            return;
        }

        if (event instanceof User) {
            refreshPending = true;
        }
    }

    @Override
    public void act(float delta) {
        if (refreshPending) {
            refreshPending = false;
            refresh();
        }
        super.act(delta);
    }

    @Override
    public void showAnimated(Task q) {
        // Before init the task is only stored, and a later call replaces an earlier pending one.
        if ( !isInitialized() ) {
            pendingShow = q;
            return;
        }
        animateIn(q);
    }

    @Override
    public void hideAnimated(Task q) {
        // Stops any running show animation so it does not compete with the fade-out.
        clearActions();
        super.hideAnimated(q);
        addAction(Actions.alpha(0, 0.2f));
    }
}
