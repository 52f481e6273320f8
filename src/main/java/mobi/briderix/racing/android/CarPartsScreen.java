/*
 * A dialog for browsing, buying, selling, dropping, unpacking and installing parts for one slot of
 * a car. applyCarPart stores the car, slot, variant and filter, builds the child widgets on first
 * use through init, fills the parts panel and part manager, and then works out whether the car
 * preview is shown. The handlers bound in bindPanelCallbacks send user actions through a confirm
 * dialog and then to the game session or parts repository. After that they refresh the popup, call
 * update, reload the preview's installed parts and notify the PartsListener. Until init runs, act
 * and layout do nothing.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.Null;
import mobi.briderix.common.exception.GameException;

public class CarPartsScreen extends BaseDialog2 implements Lifecycle, Disposable {

    public final PartsRepository partsRepository;
    public CarPreview carPreview;
    public SelectionTable menuPopup;
    /**
     * The slot being edited, replaced by applyCarPart. Its group decides isEngineSlot, isModal and
     * the layout extras from getSlotInsets.
     */
    public CarSlot slot = CarSlot.AIR_FILTER_SLOT;

    public NeuronPanel shopConfirmDialog;
    public ShopDialogPanel saleConfirmDialog;
    public PanelDialog throwConfirmDialog;
    public CarSetupScreen unpackConfirmDialog;
    public PartsPanel partsPanel;

    public UserCar carConfig;
    /**
     * The variant index given to the parts panel. It is kept so that update can apply it again.
     */
    public int selectedVariant = 1;
    /**
     * The filter used by setCarPart, and by update when partSet is null. partSet is the active
     * filter: the menu popup writes its value and the slot popup shows it.
     */
    public ValueFilter defaultPartSet;
    public ValueFilter partSet;

    /**
     * The last result of canShowParts. When true the car preview should be shown and the muffler
     * view hidden.
     */
    public boolean partsVisible = false;
    public final Converter7<UpgradeSlotWidget3, UpgradeSlotView2> slotLayoutFactory;

    public PartManager partManager;
    /**
     * Flipped by onPreview and cleared by registerWithStage. While it is true, canShowParts is
     * false, so the car preview stays hidden.
     */
    public boolean busy = false;
    public PartsListener listener;
    public final ShopResultCallback requestSender;
    public DropdownButton slotPopup;

    /**
     * Created in init only when the stage is a Dispatcher3, and null otherwise. refreshVisibility
     * and the panel handlers check it before use.
     */
    @Null
    public GasPedalActor exhaustMufflerView;
    /**
     * Built at the end of init from the part manager and the panel's action bar.
     */
    public StatsUpdater statsUpdater;

    /**
     * Uses a new PartsRepository and a LayerConverter as the slot layout factory.
     */
    public CarPartsScreen(BaseScreen2 activity, ShopResultCallback loadingCallback) {
        this(activity, new PartsRepository(), new LayerConverter(), loadingCallback);
    }

    public CarPartsScreen(BaseScreen2 activity, PartsRepository partsRepository, Converter7<UpgradeSlotWidget3, UpgradeSlotView2> slotLayoutFactory, ShopResultCallback loadingCallback) {
        super(activity);

        requestSender = loadingCallback;
        this.slotLayoutFactory = slotLayoutFactory;
        this.partsRepository = partsRepository;

        // Both filter fields start as the same DefaultFilter object. Until applyCarPart passes
        // another filter, values written through partSet also show through defaultPartSet.
        partSet = defaultPartSet = new DefaultFilter();

    }

    /**
     * onVisibilityChanged receives partsVisible after it is recomputed. onPartsChanged fires after
     * the car's installed parts or settings change.
     */
    public interface PartsListener extends BaseDialog2.DialogCallback {
        void onVisibilityChanged(boolean visible);

        void onPartsChanged();
    }

    /**
     * The listener is stored both as the base dialog callback and for this class's own
     * notifications.
     */
    public void setListener(PartsListener listener) {
        super.setCallback(listener);
        this.listener = listener;
    }

    /**
     * The listener hears onPartsChanged only when checkPartsChanged is set and selectPart returned
     * true. A GameException is shown on the stage instead of being thrown.
     */
    private void notifyPartSelected(CarUpgrade2 upgrade, boolean checkPartsChanged) {
        try {
            final boolean fromSlot = partManager.selectPart(upgrade);

            if (checkPartsChanged && null != listener && fromSlot) {
                listener.onPartsChanged();
            }
        } catch (GameException e) {
            getStage().showError(e);
        }
    }

    /**
     * True only for the fourteen engine slots listed. This decides both canShowParts and isModal.
     */
    private boolean isEngineSlot() {
        switch (slot) {
            case AIR_FILTER_SLOT:
            case WESTGATE_SLOT:
            case CAMSHAFT_SLOT:
            case ECU_SLOT:
            case TURBO_1_SLOT:
            case TURBO_2_SLOT:
            case INTERCOOLER_SLOT:
            case PIPE_SLOT:
            case INTAKE_MAINFOLD_SLOT:
            case GEARS_SLOT:
            case ROTOR_SLOT:
            case EXHAUST_MAINFOLD_SLOT:
            case EXHAUST_MUFFLER_SLOT:
            case EXHAUST_OUTLET_SLOT:
                return true;
            default:
                return false;
        }
    }

    /**
     * Maps the slot to a group of layout extras: the first nine slots to REAR, the next nine to
     * FRONT, headlight and projector to HEADLIGHTS, and flashers to FLASHERS. Every other slot,
     * each engine slot included, gets DEFAULT.
     */
    private SlotInsets getSlotInsets() {
        switch (slot) {
            case REAR_BUMPER_SLOT:
            case REAR_SPRING_SLOT:
            case DISK_SLOT:
            case TIRES_SLOT:
            case REAR_SUSPENSION_SLOT:
            case REAR_BRAKE_PAD_SLOT:
            case REAR_BRAKE_SLOT:
            case SPOILER_SLOT:
            case WHEEL_SLOT:
                return SlotInsets.REAR;
            case FRONT_BUMPER_SLOT:
            case FRONT_SPRING_SLOT:
            case FRONT_DISK_SLOT:
            case FRONT_TIRES_SLOT:
            case FRONT_SUSPENSION_SLOT:
            case FRONT_BRAKE_PAD_SLOT:
            case FRONT_BRAKE_SLOT:
            case FRONT_WHEEL_SLOT:
            case STROBOSCOPE_SLOT:
                return SlotInsets.FRONT;
            case HEADLIGHT_SLOT:
            case PROJECTOR_SLOT:
                return SlotInsets.HEADLIGHTS;
            case FLASHERS_SLOT:
                return SlotInsets.FLASHERS;
            default:
                return SlotInsets.DEFAULT;
        }
    }

    /**
     * Both panels use the same duration, and a duration of zero or less hides them at once.
     */
    private void fadeOutPanels(float duration) {
        fadeOutActor(carPreview, duration);
        fadeOutActor(partsPanel, duration);
    }

    /**
     * Running actions are cleared first so that an earlier fade-in cannot finish later and show
     * the actor again. With a positive duration, alpha eases to 0 with sine and the actor is
     * hidden only after the fade ends.
     */
    private void fadeOutActor(Actor actor, float duration) {
        actor.clearActions();
        if (duration <= 0f) {
            actor.getColor().a = 0f;
            actor.setVisible(false);
        } else {
            actor.addAction(Actions.sequence(
                    Actions.alpha(0f, duration, Interpolation.sine),
                    Actions.hide()
            ));
        }
    }

    /**
     * This and the three overrides below add a value from the slot's inset group to the base
     * dialog's value. The group is looked up on every call, so a slot change is picked up without
     * any caching.
     */
    @Override
    public float getPrefWidthExtra() {
        SlotInsets i = getSlotInsets();

        return super.getPrefWidthExtra() + i.getPrefWidthExtra();
    }

    @Override
    public float getMinX() {
        SlotInsets i = getSlotInsets();

        return super.getMinX() + i.getPrefHeightExtra();
    }

    @Override
    public float getMaxX() {
        SlotInsets i = getSlotInsets();

        return super.getMaxX() + i.getMinWidthExtra();
    }

    @Override
    public float getMaxY() {
        SlotInsets i = getSlotInsets();

        return super.getMaxY() + i.getMinHeightExtra();
    }

    /**
     * The car preview may be shown only for an engine slot while preview mode is off.
     */
    private boolean canShowParts() {
        return isEngineSlot() && !busy;
    }

    /**
     * Clears the part manager's selection and redraws the preview. onPartsChanged fires only when
     * clearSelection returned true and hasChanges is set. commitPartChange passes false because it
     * notifies the listener itself later.
     */
    private void refreshPanelStatus(boolean hasChanges) {
        try {
            final boolean emptySlot = partManager.clearSelection();
            carPreview.refresh();
            if (emptySlot && hasChanges && null != listener) {
                listener.onPartsChanged();
            }
        } catch (GameException e) {
            getStage().showError(e);
        }
    }

    /**
     * Called from showAnimated. It refills the popup with all of the car's parts, shows the panel
     * with no delay of its own, and then fades it in over transition seconds. The car preview
     * fades in only if partsVisible was already true from the last refreshVisibility.
     */
    private void showPartsPanel(float transition) {
        resetMenuPopup();

        carPreview.setInstalledParts(carConfig.getEngineSettings().partsById);
        carPreview.refresh();

        partsPanel.showWithDuration(0f);
        // Puts the action bar into its no-selection state. The same call is repeated after each
        // change further down.
        partsPanel.updateButtons(null, false, false, false, false, false, false);

        if (partsVisible) {
            fadeInActor(carPreview, transition);
        }
        fadeInActor(partsPanel, transition);

        statsUpdater.showPart(partManager.getSelectedPart());
    }

    /**
     * show() runs before alpha rises, so the actor is visible during the fade. A duration of zero
     * or less sets alpha to 1 and shows the actor at once.
     */
    private void fadeInActor(Actor actor, float duration) {
        actor.clearActions();
        if (duration <= 0f) {
            actor.getColor().a = 1f;
            actor.setVisible(true);
        } else {
            actor.addAction(Actions.sequence(
                    Actions.show(),
                    Actions.alpha(1f, duration, Interpolation.sine)
            ));
        }
    }

    private void fadeActor(Actor actor, float animation, boolean fadeToVisible) {
        if (fadeToVisible) {
            fadeInActor(actor, animation);
        } else {
            fadeOutActor(actor, animation);
        }
    }

    /**
     * The fields are stored first because refreshVisibility reads slot through canShowParts, and
     * update later reads all four back. init is a no-op after its first run. The part manager is
     * bound to this car and slot before its selected part is pushed into the panel.
     */
    public void applyCarPart(UserCar userCar, CarSlot carSlot, int partIndex, ValueFilter filter) {
        carConfig = userCar;
        partSet = filter;
        slot = carSlot;
        selectedVariant = partIndex;

        init();

        menuPopup.withValueSelector(partSet);

        partsPanel.setVehicle(userCar);
        partsPanel.setSlot(carSlot);
        partsPanel.setIndex(partIndex);
        partsPanel.setFilter(partSet);
        partsPanel.update();

        partManager.bind(carConfig, carSlot);
        partsPanel.updateSelection(partManager.getSelectedPart());

        refreshVisibility();
    }

    /**
     * Always uses the default filter, so any filter passed to an earlier applyCarPart is dropped.
     */
    public void setCarPart(UserCar carConfig, CarSlot carSlot, int partIndex) {
        applyCarPart(carConfig, carSlot, partIndex, defaultPartSet);
    }

    /**
     * Adds the muffler view while the muffler slot is open and removes it from its parent
     * otherwise. The argument sets visibility: refreshVisibility passes !partsVisible.
     */
    public final void updateExhaustMuffler(boolean animation) {
        if (slot == CarSlot.EXHAUST_MUFFLER_SLOT) {
            addActor(exhaustMufflerView);
            exhaustMufflerView.update();
            exhaustMufflerView.setVisible(animation);
        } else {
            exhaustMufflerView.remove();
        }
    }

    /**
     * The preview fades only when its visibility differs from the new partsVisible, and resetView
     * runs only when it is being shown. For an engine slot with busy false, a hidden preview fades
     * in over 0.35 s. The listener hears the result every time, changed or not.
     */
    private void refreshVisibility() {
        partsVisible = canShowParts();
        if (partsVisible != carPreview.isVisible()) {
            fadeActor(carPreview, 0.35f, partsVisible);

            if (partsVisible) {
                carPreview.resetView();
            }
        }

        if (null != exhaustMufflerView) {
            updateExhaustMuffler(!partsVisible);
        }

        if (null != listener) {
            listener.onVisibilityChanged(partsVisible);
        }
    }

    /**
     * Fills the menu popup with what is installed in the current slot. resetMenuPopup fills it for
     * the whole car instead.
     */
    private void syncPopupSlot() {
        menuPopup.populateInstalled(carConfig, slot);
    }

    private void resetMenuPopup() {
        menuPopup.populateAll(carConfig);
    }

    // Re-applies the current car, slot and variant with the active filter.
    private void update() {
        // Falls back to the default filter when a caller of applyCarPart passed null.
        applyCarPart(carConfig, slot, selectedVariant, null == partSet ? defaultPartSet : partSet);
    }

    /**
     * The slot button's click hook: closes the menu popup and takes the slot popup off the stage.
     */
    public static void hideSlotDialog(CarPartsScreen screen, Object result) {
        screen.menuPopup.hide();
        screen.slotPopup.remove();
    }

    /**
     * While the menu popup is open, back only closes it and returns false. Otherwise the selection
     * is cleared with notification, and the result of partsPanel.tryClose is returned. The muffler
     * view is cleared when the panel closes.
     */
    public boolean onBackPressed() {
        if (menuPopup.isVisible()) {
            menuPopup.hide();
            return false;
        }
        refreshPanelStatus(true);
        if (partsPanel.tryClose()) {
            if (null != exhaustMufflerView) {
                exhaustMufflerView.clear();
            }
        }

        return partsPanel.tryClose();
    }

    /**
     * A null listing does nothing. The base id is bought at the regular price behind a loading
     * overlay. On success the overlay is hidden, the bought upgrade is parsed from the packet and
     * passed to callback, and the preview, popup and panel are refreshed. If the buy call itself
     * throws, the error is shown and the overlay removed at once.
     */
    public final void purchaseItem(final CarUpgrade listing, final Callbacks2.ResultCallback<CarUpgrade2> callback) {
        if (null != listing) {
            getStage().showLoading(null);
            try {

                GameApp.getInstance().getGameSession().buyItem(
                        listing.getBaseId(),
                        PriceType.REGULAR_PRICE,
                        new RequestCallback(getStage()) {
                            @Override
                            public void onSuccess(final Packet packet) {
                                CarPartsScreen.this.getStage().hideOverlay();

                                GameApp.getInstance().getEventBus().post(new FormattedArgs(CarPartsScreen.this)).now();
                                refreshPanelStatus(true);

                                try {
                                    CarUpgrade2 purchase = GameApp.getInstance().getGameSession().parseUpgrade(packet);

                                    if (null != callback) {
                                        callback.onResult(purchase);
                                    }

                                    carPreview.setInstalledParts(carConfig.getEngineSettings().partsById);
                                    carPreview.refresh();

                                    if (null != listener) {
                                        listener.onPartsChanged();
                                    }

                                } catch (GameException e) {
                                    CarPartsScreen.this.getStage().showError(e);
                                }
                                // These steps run even when parsing failed, so the panel is reset
                                // either way.
                                partsPanel.updateButtons(null, false, false, false, false, false, false);
                                syncPopupSlot();
                                update();
                                partsPanel.show();
                            }
                        }
                );
            } catch (GameException e) {
                getStage().showError(e);
                getStage().hideOverlay();
                refreshPanelStatus(true);
            }
        }
    }

    /**
     * The slot parameter shadows the field: the install goes into this slot, while update still
     * applies the field's slot. refreshConfig runs before bind and before the preview reads
     * partsById, so those steps read the reloaded config. A GameException stops the sequence at
     * the failing call and is shown on the stage.
     */
    public final void commitPartChange(CarUpgrade2 upgrade, CarSlot slot) {
        try {
            refreshPanelStatus(false);
            partsRepository.install(carConfig.getId(), upgrade.getKey(), slot);

            carConfig.refreshConfig();
            partManager.bind(carConfig, slot);
            partsPanel.updateButtons(null, false, false, false, false, false, false);
            syncPopupSlot();
            update();
            carPreview.setInstalledParts(carConfig.getEngineSettings().partsById);
            carPreview.refresh();
            if (null != listener) {
                listener.onPartsChanged();
            }
            statsUpdater.refresh();
            GameApp.getInstance().getEventBus().post(new ArgsBundle(this)).now();
        } catch (GameException e) {
            getStage().showError(e);
        }
    }

    /**
     * Fills the panel with the listing, shows it and binds listeners. Confirm hides the dialog
     * before running callback, and cancel only hides it. The three dialogs below follow the same
     * pattern.
     */
    public final void showShopConfirmDialog(final CarUpgrade listing, final Callbacks2.VoidCallback callback) {
        shopConfirmDialog.updatePanel(listing);
        shopConfirmDialog.show(getStage());
        shopConfirmDialog.bindListeners(new ConfirmDialog3.ConfirmCallback() {
            @Override
            public void onConfirm() {
                shopConfirmDialog.hide();
                if (null != callback) {
                    callback.run();
                }
            }

            @Override
            public void onCancel() {
                shopConfirmDialog.hide();
            }
        });
    }

    public final void showThrowDialog(final CarUpgrade2 upgrade, final Callbacks2.VoidCallback callback) {
        throwConfirmDialog.show(getStage());
        throwConfirmDialog.bindListeners(new ConfirmDialog3.ConfirmCallback() {
            @Override
            public void onConfirm() {
                throwConfirmDialog.hide();
                callback.run();
            }

            @Override
            public void onCancel() {
                throwConfirmDialog.hide();
            }
        });
    }

    public final void showSaleDialog(final CarUpgrade2 upgrade, final Callbacks2.VoidCallback callback) {
        // The sale panel's gauge is filled from the upgrade before it is shown.
        saleConfirmDialog.updateGauge(upgrade);
        saleConfirmDialog.show(getStage());
        saleConfirmDialog.bindListeners(new ConfirmDialog3.ConfirmCallback() {
            @Override
            public void onConfirm() {
                saleConfirmDialog.hide();
                if (null != callback) {
                    callback.run();
                }
            }

            @Override
            public void onCancel() {
                saleConfirmDialog.hide();
            }
        });
    }

    public final void showUnpackDialog(final CarUpgrade2 upgrade, final Callbacks2.VoidCallback callback) {
        unpackConfirmDialog.show(getStage());
        unpackConfirmDialog.bindListeners(new ConfirmDialog3.ConfirmCallback() {
            @Override
            public void onConfirm() {
                unpackConfirmDialog.hide();
                if (null != callback) {
                    callback.run();
                }
            }

            @Override
            public void onCancel() {
                unpackConfirmDialog.hide();
            }
        });
    }

    /**
     * The dialog is modal only while an engine slot is open.
     */
    @Override
    public boolean isModal() {
        return isEngineSlot();

    }

    /**
     * Clears this dialog's own actions so a running show does not continue during the hide. It
     * then fades both panels over 0.2 s alongside the base hide.
     */
    @Override
    public void hideAnimated(Task callback) {
        clearActions();
        super.hideAnimated(callback);
        fadeOutPanels(0.2f);
    }

    @Override
    public void act(float delta) {
        // Until init has run, the dialog does nothing each frame.
        if (!isInitialized()) {
            return;
        }

        super.act(delta);
    }

    @Override
    public void dispose() {
        // Base disposal always runs. The car preview is disposed only once init has built it.
        super.dispose();
        if (!isInitialized()) {
            return;
        }

        if (null != carPreview) {
            carPreview.dispose();
        }
    }

    /**
     * Builds every child widget once, so repeat calls from applyCarPart return at once. The parts
     * panel's first argument switches the car's stability setting, notifies the listener and
     * refreshes stats. The muffler view and stats updater are created last, after the panels are
     * hidden.
     */
    @Override
    public void init() {
        if (isInitialized()) {
            return;
        }

        shopConfirmDialog = (NeuronPanel) new NeuronPanel("L_SHOP_STAGE_CONFIRM_TITLE", FlatWindow.ButtonType.BUY.getKey(), FlatWindow.ButtonType.CANCEL.getKey()).setSizeSmall();
        saleConfirmDialog = (ShopDialogPanel) new ShopDialogPanel("L_SALE_MENU_CONFIRM_TITLE", FlatWindow.ButtonType.SELL.getKey(), FlatWindow.ButtonType.CANCEL.getKey()).setSizeSmall();
        throwConfirmDialog = (PanelDialog) new PanelDialog("L_UPGRADE_LIST_SHOP_THROW", FlatWindow.ButtonType.DROP.getKey(), FlatWindow.ButtonType.CANCEL.getKey()).setSizeSmall();
        unpackConfirmDialog = (CarSetupScreen) new CarSetupScreen("L_INVENTORY_MENU_CONFIRM_UNPACK_TITLE", FlatWindow.ButtonType.OK.getKey(), FlatWindow.ButtonType.CANCEL.getKey()).setSizeSmall();

        carPreview = new CarPreview();
        PanelStyle panelStyle = PanelStyle.createGold(328f, 88f);
        menuPopup = new SelectionTable(stageRef, panelStyle);
        menuPopup.setFillParent(true);
        menuPopup.setVisible(false);
        addActor(menuPopup);

        partManager = new PartManager();

        partsPanel = new PartsPanel(g -> {
            partManager.getCar().getSettings().setStabilityEnabled(g);
            if (null != listener) {
                listener.onPartsChanged();
            }
            statsUpdater.refresh();
        }, partsRepository::isAllowed, this.slotLayoutFactory, stageRef.getEngine());

        slotPopup = DropdownButton.createDefault();
        // Does the same as hideSlotDialog: closes the menu popup and takes the slot popup off the
        // stage.
        slotPopup.setClickListener(event -> {
            menuPopup.hide();
            slotPopup.remove();
        });

        addActor(carPreview);
        addActor(partsPanel);

        bindPanelCallbacks();

        markInitialized();

        // Both panels start hidden and transparent, and showPartsPanel fades them in.
        fadeOutPanels(0f);

        partsPanel.setVisible(false);
        carPreview.setVisible(false);

        if (stageRef instanceof Dispatcher3) {
            // The supplier looks up the attached car each time it is asked, not once here.
            exhaustMufflerView = new GasPedalActor(() -> ((Dispatcher3) stageRef).getCarView().getAttachedCar());
        }

        statsUpdater = new StatsUpdater(partManager, partsPanel.getActionBar());
    }

    /**
     * Wires the parts panel's actions and the menu popup's selection to this screen. It is called
     * once, from init.
     */
    private void bindPanelCallbacks() {

        partsPanel.withListener(new PartsPanel.PartPanelListener() {
            @Override
            public void onItemSelected(CarUpgrade2 selection) {
                // The part manager gets a copy, not the panel's own object. A null selection stays
                // null.
                CarUpgrade2 copy = null == selection ? null : selection.copy();
                notifyPartSelected(copy, true);
                statsUpdater.refresh();

                // Uses previewParts here, while the install, purchase and removal paths call
                // setInstalledParts.
                carPreview.previewParts(carConfig.getEngineSettings().partsById);
                if (null != exhaustMufflerView) {
                    exhaustMufflerView.update();
                }

                statsUpdater.showPart(selection);
            }

            // Clears the selection, opens the menu popup and places the slot popup on the stage at
            // the filter button. Its position is the action bar's position plus the button's
            // offset inside it: a bar at (0, 20) with the button at (100, 8) gives (100, 28).
            @Override
            public void onDismiss() {
                refreshPanelStatus(true);
                menuPopup.toFront();
                menuPopup.show();

                Actor slotButton = (DropdownButton) partsPanel.getActionBar().findActor(ItemAction2.FILTER);
                slotPopup.setValue((int) partSet.getValue());
                stageRef.addActor(slotPopup);
                slotPopup.setPosition(
                    partsPanel.getActionBar().getX() + slotButton.getX(),
                    partsPanel.getActionBar().getY() + slotButton.getY()
                );
                slotPopup.toFront();
            }

            @Override
            public void onRefresh() {
                resetMenuPopup();
            }

            @Override
            public void onSellRequested() {
                syncPopupSlot();
            }

            // Nothing happens without a selected part. Otherwise a request with priority 7 naming
            // the part's category and id goes to the callback given to the constructor.
            @Override
            public void onInstallRequested() {
                CarUpgrade2 item = partManager.getSelectedPart();
                if (item == null) {
                    return;
                }
                TuningPart type = ItemTypeRegistry.getCategory(item.getType());
                requestSender.onSelected(new ParamsBuilder().setPriority(7).put("udid", new UpgradePositionKey.Builder().setType(type).setUpgradeId(item.getType3())));
            }

            // Packed upgrades need the unpack confirmation before they are installed. Others go
            // straight into the slot the panel passed.
            @Override
            public void onSlotAction(final CarUpgrade2 upgrade, final CarSlot slot) {
                if (null == upgrade) {
                    return;
                }
                if (upgrade.isPacked()) {
                    showUnpackDialog(upgrade, new Callbacks2.VoidCallback() {
                        @Override
                        public void run() {
                            commitPartChange(upgrade, slot);
                        }
                    });
                } else {
                    commitPartChange(upgrade, slot);
                }
            }

            @Override
            public void onUninstallRequested(final CarUpgrade2 upgrade) {
                if (null == upgrade) {
                    return;
                }
                // After confirmation the upgrade is removed from the session. The refresh steps
                // run even if the removal failed.
                showThrowDialog(upgrade, new Callbacks2.VoidCallback() {
                    @Override
                    public void run() {
                        try {
                            GameApp.getInstance().getGameSession().removeUpgrade(upgrade.getKey());
                        } catch (GameException e) {
                            getStage().showError(e);
                        }
                        partsPanel.updateButtons(null, false, false, false, false, false, false);
                        syncPopupSlot();
                        refreshPanelStatus(true);
                        update();
                        carConfig.refreshConfig();
                        carPreview.setInstalledParts(carConfig.getEngineSettings().partsById);
                        carPreview.refresh();
                    }
                });
            }

            // This path confirms with the sale dialog, removes the upgrade and posts a
            // PartSoldEvent.
            @Override
            public void onBuyRequested(final CarUpgrade2 upgrade) {
                if (null == upgrade) {
                    return;
                }
                showSaleDialog(upgrade, new Callbacks2.VoidCallback() {
                    @Override
                    public void run() {
                        try {
                            GameApp.getInstance().getGameSession().removeUpgrade(upgrade.getKey());
                            GameApp.getInstance().getEventBus().post(new PartSoldEvent(CarPartsScreen.this)).now();
                        } catch (GameException e) {
                            getStage().showError(e);
                        }
                        partsPanel.updateButtons(null, false, false, false, false, false, false);
                        syncPopupSlot();
                        refreshPanelStatus(true);
                        update();
                        carConfig.refreshConfig();
                        carPreview.setInstalledParts(carConfig.getEngineSettings().partsById);
                        carPreview.refresh();
                    }
                });
            }

            // Removes the part in carSlot through the repository with no confirmation, then
            // refreshes, notifies and posts an event as commitPartChange does.
            @Override
            public void onSlotSelected(final CarSlot carSlot) {
                try {
                    partsRepository.removePart(carConfig.getId(), carSlot);
                    partsPanel.updateButtons(null, false, false, false, false, false, false);
                    syncPopupSlot();
                    update();

                    carConfig.refreshConfig();
                    carPreview.setInstalledParts(carConfig.getEngineSettings().partsById);
                    carPreview.refresh();
                    if (null != listener) {
                        listener.onPartsChanged();
                    }
                    statsUpdater.refresh();

                    GameApp.getInstance().getEventBus().post(new ArgsWrapper2(CarPartsScreen.this)).now();
                } catch (GameException e) {
                    getStage().showError(e);
                }
            }

            // Clears the selection and opens the shop screen, filtered to purchases of listingId,
            // with a garage load screen as its parent.
            @Override
            public void onFilterAdjusted(int listingId) {
                try {
                    partManager.clearSelection();

                    final GarageLoadScreen preloadActivity = new GarageLoadScreen(GameApp.getInstance());
                    final ShopScreen2 intent = new ShopScreen2(GameApp.getInstance()).setParent(preloadActivity).setFilter(TradeAction.PURCHASE, listingId);
                    GameApp.getInstance().showScreen(intent);
                } catch (GameException e) {
                    getStage().showError(e);
                }
            }

            // Each call flips busy, so calls alternate between hiding the preview and showing it
            // again for engine slots. The muffler view does the opposite: it hides at once but
            // fades back in over 0.2 s. Unlike refreshVisibility, this notifies the listener only
            // when the preview's visibility actually changes.
            @Override
            public void onPreview() {
                busy = !busy;

                partsVisible = canShowParts();

                if (null != exhaustMufflerView) {
                    if (partsVisible) {
                        exhaustMufflerView.setVisible(false);
                    } else {
                        fadeInActor(exhaustMufflerView, 0.2f);
                    }
                }

                if (partsVisible != carPreview.isVisible()) {
                    fadeActor(carPreview, 0.35f, partsVisible);

                    if (null != listener) {
                        listener.onVisibilityChanged(partsVisible);
                    }

                    if (partsVisible) {
                        carPreview.resetView();
                    }
                }
            }

            // The install runs inside purchaseItem's result callback, so it happens before
            // purchaseItem reloads the preview and calls update. It uses the screen's current slot
            // field.
            @Override
            public void onFilterChanged(CarUpgrade upgradeRecord) {
                if (null == upgradeRecord) {
                    return;
                }
                final CarUpgrade finalUpgrade = upgradeRecord;
                showShopConfirmDialog(upgradeRecord, new Callbacks2.VoidCallback() {
                    @Override
                    public void run() {
                        purchaseItem(finalUpgrade, new Callbacks2.ResultCallback<CarUpgrade2>() {
                            @Override
                            public void onResult(CarUpgrade2 upgrade) {
                                try {
                                    partsRepository.install(carConfig.getId(), upgrade.getKey(), slot);
                                } catch (GameException e) {
                                    getStage().showError(e);
                                }
                            }
                        });
                    }
                });
            }

            // Same confirmation and purchase, but with no callback, so the bought part is not
            // installed.
            @Override
            public void onFilterPreview(CarUpgrade upgrade) {
                if (null == upgrade) {
                    return;
                }
                final CarUpgrade finalUpgrade = upgrade;
                showShopConfirmDialog(upgrade, new Callbacks2.VoidCallback() {
                    @Override
                    public void run() {
                        purchaseItem(finalUpgrade, null);
                    }
                });
            }
        });

        // Writes the chosen value into the active filter, closes both popups and calls update so
        // the panel lists parts under the new value.
        menuPopup.setSelectionListener(new SelectionTable.SelectionListener() {
            @Override
            public void onSelected(int payload) {
                slotPopup.remove();
                partSet.setValue(payload);
                menuPopup.hide();
                partsPanel.updateButtons(null, false, false, false, false, false, false);
                update();
            }
        });
    }

    /**
     * The preview sits on top of the parts panel and fills the rest of the height. For a height of
     * 800 and a 200-high panel, the preview starts at y 200 with height 600. The menu popup sits
     * 10 units above the top of the filter button.
     */
    @Override
    public void layout() {
        if (!isInitialized()) {
            return;
        }

        super.layout();

        final float w = getWidth();
        final float h = getHeight();

        carPreview.setPosition(0f, partsPanel.getHeight());
        carPreview.setSize(w, h - partsPanel.getHeight());
        carPreview.layout();
        partsPanel.setWidth(w);

        UpgradeListPanel actionBar = partsPanel.getActionBar();
        DropdownButton slotButton = (DropdownButton) actionBar.findActor(ItemAction2.FILTER);

        menuPopup.setPosition(actionBar.getX() + slotButton.getX(), actionBar.getY() + slotButton.getY() + slotButton.getHeight() + 10f);
    }

    /**
     * Each time the dialog joins a stage, preview mode is cleared and the current car is applied
     * again. The muffler view sits 1% of the width in from the right edge: width 1000 and view
     * width 100 give x = 1000 - 100 - 10 = 890.
     */
    @Override
    public void registerWithStage() {
        super.registerWithStage();

        busy = false;

        partsPanel.resetPanels();

        update();

        Actor actor = exhaustMufflerView;
        if (null != actor) {
            actor.setPosition(getWidth() - exhaustMufflerView.getWidth() - getWidth() * 0.01f, partsPanel.getY() + partsPanel.getHeight() + getHeight() * 0.01f);
        }
    }

    /**
     * Panels fade in over 0.2 s, the same time hideAnimated uses to fade them out.
     */
    @Override
    public void showAnimated(Task callback) {
        clearActions();
        super.showAnimated(callback);
        showPartsPanel(0.2f);
    }

}
