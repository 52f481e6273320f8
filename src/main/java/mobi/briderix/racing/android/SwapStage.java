/*
 * Runs a garage screen for swapping, extracting and selling cars. A 3D car view fills the screen,
 * and a parts pager, a take-apart popup and a parts screen are registered as windows around it. A
 * garage cursor supplies the current car; selectCar attaches that car to the view and records
 * selectedCarId, which the swap and sell requests then send to the game session. Pager callbacks
 * route user actions to confirm dialogs and slot swaps. Each confirm handler makes its session
 * call and then re-syncs the view and the pager. The constructor subscribes to TimedEntry on the
 * network pipe and dispose unsubscribes, so the two calls pair up.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Timer;

import java.util.Objects;

import mobi.briderix.common.exception.GameException;
import com.badlogic.gdx.utils.Align;

public class SwapStage extends BaseScreen2 {

    /**
     * Id of the car last passed to selectCar. It stays -1 until the first selection, and it is the
     * id that swapCar and sellCar send.
     */
    public long selectedCarId = -1;

    /**
     * Created on the first swapSlot call and reused after that.
     */
    public SlotResolver swapHelper;
    public Loadable carLoader;
    public DayPeriod garage;

    public ShopPagerView partsPanel;
    public TakeApartPopup tuningPanel;

    public CarPartsScreen massBalancePanel;

    public TrackConfigScreen carView;

    public CountdownTakeApartWindow confirmDialogHost;

    /**
     * Every car lookup on this screen goes through this cursor, and its index drives the pager
     * arrows.
     */
    public CarGarage.Cursor carSource;

    /**
     * Subscribed for TimedEntry in the constructor and removed in dispose.
     */
    public InviteScreenHandler carListener = new InviteScreenHandler(this);

    /**
     * Builds things in a fixed order. The view comes first, then the windows, then the sell
     * confirmation and the cursor. setupListeners runs after all of these because it attaches
     * listeners to the window fields and reads the cursor.
     */
    public SwapStage(BaseScreen parent, DayPeriod garage, Loadable carLoader) {
        super(parent, true);
        setTitle("SwapStage");
        this.carLoader = carLoader;
        this.garage = garage;
        setLoaded(true);

        TrackConfigScreen.Builder builder = new TrackConfigScreen.Builder();
        builder.setTimeOfDay(garage);
        builder.setShadowed(false);
        // The lambda reads the carView field when it runs, not when it is created, so it relies on
        // the assignment just below having happened by then.
        builder.callback = () -> {
            TrackConfigScreen view = carView;
            view.moveWithCallback(0.0f, 1.5f, view.getGround().getOwner().getPreferredCameraHeight(), false, null);
        };
        this.carView = new TrackConfigScreen(builder);
        carView.setFillParent(true);

        addContent(carView);

        partsPanel = registerWindow(new ShopPagerView(this));
        tuningPanel = registerWindow(new TakeApartPopup(this));
        massBalancePanel = registerWindow(new CarPartsScreen(
                this,
                new CarSlotPolicy(this),
                new SlotPanelFactory(),
                null
        ));

        // Confirmation opened from the take-apart popup; confirming hides it and then sells the
        // car held in selectedCarId.
        confirmDialogHost = CountdownTakeApartWindow.create();
        confirmDialogHost.bindListeners(new ConfirmDialog3.ConfirmCallback() {
            @Override
            public void onConfirm() {
                confirmDialogHost.hide();
                sellCar();
            }

            @Override
            public void onCancel() {
                confirmDialogHost.hide();
            }
        });

        GameApp.getInstance().getActiveUser().getGarage().refreshCursor();
        // The cursor is taken only after refreshCursor, so it starts from the refreshed garage.
        carSource = GameApp.getInstance().getActiveUser().getGarage().newCursor();

        setupListeners();
        scheduleTask(new Timer.Task() {
            @Override
            public void run() {
                Gdx.graphics.setContinuousRendering(false);
                WorldManager.getInstance().setVolume(10.0f);
            }
        }, 10.0f);
        setupButtons();

        GameApp.getInstance().getNetworkPipe().subscribe(TimedEntry.class, carListener);
    }

    /**
     * Must run after the windows are registered, since each listener is set on an existing field.
     */
    private void setupListeners() {
        ShopPagerView.ShopPagerListener panelListener = new ShopPagerView.ShopPagerListener() {
            @Override
            public void onShowing() {
                // Each time the pager shows, the view animates toward it and the arrows follow the
                // cursor index. The top bar is then cleared and rebuilt with the pager's buttons.
                carView.animateToTarget(partsPanel);
                partsPanel.init();
                partsPanel.updateArrowVisibility(carSource.getIndex());

                try {
                    partsPanel.updateForItem(carSource.getCurrentCar());
                } catch (GameException je) {
                    // A failed car lookup is reported, but the top bar below is still set up.
                    handleError(je);
                }

                getTopBar().resetAll();
                getTopBar().showPanel(ButtonId.BACK);
                getTopBar().showPanel(ButtonId.GARAGE);
                getTopBar().showPanel(ButtonId.CAR_CLASS);
                getTopBar().showPanel(ButtonId.HP);
                getTopBar().showPanel(ButtonId.CURRENCY);
                getTopBar().showPanel(ButtonId.BANK);
            }

            @Override
            public void onBackPressed() {
                // When goBack returns false there is no earlier window to return to, so the car
                // loader is asked to load instead.
                if (!goBack()) {
                    carLoader.load();
                }
            }

            @Override
            public void onSwapStage() {
                showReswapWindow();
            }

            @Override
            public void onNext() {
                // The cursor moves first, then the car it lands on is attached and shown. A
                // GameException stops the remaining steps but leaves the cursor where it moved.
                try {
                    UserCar car = selectCar(carSource.advanceNext());
                    partsPanel.updateForItem(car);
                } catch (GameException je) {
                    handleError(je);
                }
            }

            @Override
            public void onPrev() {
                try {
                    UserCar car = selectCar(carSource.advancePrevious());
                    partsPanel.updateForItem(car);
                } catch (GameException je) {
                    handleError(je);
                }
            }

            @Override
            public void onCageSelected() {
                // The cage action swaps the safety-cage slot, while onTakeApart below swaps the
                // engine slot.
                swapSlot(CarSlot.SAFETY_CAGE_SLOT);
            }

            @Override
            public void onCreate() {
                createSwapWindow();
            }

            @Override
            public void onClosed() {
                // Closing the pager re-filters the cursor against the pager's list.
                refreshCarState();
            }

            @Override
            public void onExtract() {
                // The extract action opens the confirmation that ends in installCar.
                showCancelWindow();
            }

            @Override
            public void onTakeApart() {
                swapSlot(CarSlot.ENGINE_SLOT);
            }

            @Override
            public void onTakeApartSelected() {
                showWindow(tuningPanel);
            }

            @Override
            public void onMassBalance() {
                massBalanceSwap();
            }
        };
        partsPanel.setListener(panelListener);

        // Input on the attached car is switched off while the parts screen is visible and back on
        // when it hides or is dismissed.
        massBalancePanel.setListener(new CarPartsScreen.PartsListener() {
            @Override
            public void onShowing() {
                massBalancePanel.init();
                getTopBar().resetAll();
                getTopBar().showPanel(ButtonId.BACK);
                getTopBar().showPanelAndUpdate(ButtonId.HP, true);
                getTopBar().showPanel(ButtonId.CURRENCY);

                carView.animateToTarget(massBalancePanel);
            }

            @Override
            public void onDismissed() {
                carView.getAttachedCar().setInputEnabled(true);
            }

            @Override
            public void onBackPressed() {
                // goBack runs only when the parts screen's own onBackPressed returns true.
                if (massBalancePanel.onBackPressed()) {
                    goBack();
                }
            }

            @Override
            public void onPartsChanged() {
                // Any part change reapplies the current car's config and settings to the view.
                updateCarView();
            }

            @Override
            public void onVisibilityChanged(boolean bl) {
                if (bl) {
                    carView.getAttachedCar().setInputEnabled(false);
                } else {
                    carView.getAttachedCar().setInputEnabled(true);
                }
            }
        });

        tuningPanel.setListener(new TakeApartPopup.TakeApartListener() {
            @Override
            public void onShowing() {
                getTopBar().resetAll();
                getTopBar().showPanel(ButtonId.BACK);
                getTopBar().showPanelAndUpdate(ButtonId.CURRENCY, true);
                getTopBar().showPanel(ButtonId.BANK);
            }

            @Override
            public void onAttached() {
                // A loading overlay covers the popup while it receives the attached car and the
                // exported state of the current car. The overlay is hidden both on success and
                // after a GameException.
                showLoading("");
                try {
                    tuningPanel.setCar(carView.getAttachedCar().getUserCar());
                    DropboxData handler = CarManager.exportCar(carSource.getCurrentCar());
                    tuningPanel.applyState(handler);
                } catch (GameException je) {
                    handleError(je);
                }
                hideOverlay();
            }

            @Override
            public void onTakeApart() {
                // Opens the sell confirmation built in the constructor.
                confirmDialogHost.onStageReady(SwapStage.this);
            }

            @Override
            public void onBackPressed() {
                goBack();
            }
        });
    }

    /**
     * Applies the pager's list as the cursor filter; if that drops the active car, the cursor's
     * current car is attached and shown. The pager list is refreshed when the cursor reports a
     * fallback, and the arrows are updated to the new index in every case.
     */
    private void refreshCarState() {
        try {
            carSource.applyFilter(partsPanel.getListContent());
            if (carSource.isActiveCarMissing()) {
                UserCar car = carSource.getCurrentCar();
                selectCar(car);
                partsPanel.updateForItem(car);
            }
        } catch (GameException je) {
            handleError(je);
        }

        if (carSource.hasFilterFallback()) {
            partsPanel.refreshList();
        }
        partsPanel.updateArrowVisibility(carSource.getIndex());
    }

    /**
     * refreshConfig runs before the config is read, so the view gets the recalculated values. If
     * the lookup fails, the view is left as it was.
     */
    private void updateCarView() {
        UserCar car;
        try {
            car = carSource.getCurrentCar();
        } catch (GameException je) {
            handleError(je);
            return;
        }
        car.refreshConfig();
        new Vector2().set(carView.getAttachedCar().getPosition().x, GarageBackground.ORIGIN_OFFSET.y);
        carView.getAttachedCar().applyConfig(car.getConfig());
        carView.getAttachedCar().applySettings(car.getEngineSettings(), car.getPaint());
    }

    /**
     * The parts screen opens even when loading the current car fails.
     */
    public final void massBalanceSwap() {
        try {
            massBalancePanel.setCarPart(carSource.getCurrentCar(), CarSlot.MASS_BALANCE_SLOT, 1);
        } catch (GameException je) {
            handleError(je);
        }
        showWindow(massBalancePanel);
    }

    /**
     * Does nothing when the lookup fails or the cursor has no car; the parts screen opens only
     * when applySlot returns true.
     */
    public final void swapSlot(CarSlot slot) {
        UserCar car;
        try {
            car = carSource.getCurrentCar();
        } catch (GameException e) {
            handleError(e);
            return;
        }

        if (car == null) {
            return;
        }

        if (swapHelper == null) {
            swapHelper = new SlotResolver();
        }

        if (swapHelper.applySlot(slot, car, massBalancePanel)) {
            showWindow(massBalancePanel);
        }
    }

    /**
     * On confirm, swapCar is sent for selectedCarId and the cursor's current car is reattached. A
     * 250 by 100 effect is then centred on the screen before the pager is updated. A GameException
     * skips every later step, so a failure before hide leaves the dialog open.
     */
    public final void createSwapWindow() {
        final CreateSwapDialog dialog = CreateSwapDialog.create("L_CREATE_SWAP_WINDOW_TITLE",
                "L_CREATE_SWAP_WINDOW_DESC");
        dialog.bindListeners(new ConfirmDialog3.ConfirmCallback() {
            @Override
            public void onConfirm() {
                try {
                    GameApp.getInstance().getGameSession().swapCar(selectedCarId);

                    selectCar(carSource.getCurrentCar());
                    dialog.hide();
                    EngineSlotEffect effect = EngineSlotEffect.create();
                    effect.setSize(250, 100);

                    Vector2 pos = new Vector2();
                    // Half of the width and height, so Align.center puts the effect's middle at
                    // the screen centre; for example, 1280 by 720 gives 640, 360.
                    pos.x = getWidth() * 0.5f;
                    pos.y = getHeight() * 0.5f;
                    effect.setPosition(pos.x, pos.y, Align.center);
                    effect.playEffect(null);
                    addActor(effect);
                    partsPanel.updateForItem(carSource.getCurrentCar());
                } catch (GameException je) {
                    handleError(je);
                }
            }

            @Override
            public void onCancel() {
                dialog.hide();
            }
        });
        dialog.onStageReady(this);
    }

    /**
     * Confirming hides the dialog, runs installCar, and then shows the cursor's current car in the
     * pager.
     */
    public final void showCancelWindow() {
        final EngineSwapDialog dialog = EngineSwapDialog.create();
        dialog.bindListeners(new ConfirmDialog3.ConfirmCallback() {
            @Override
            public void onConfirm() {
                dialog.hide();
                installCar();
                try {
                    partsPanel.updateForItem(carSource.getCurrentCar());
                } catch (GameException je) {
                    handleError(je);
                }
            }

            @Override
            public void onCancel() {
                dialog.hide();
            }
        });
        dialog.onStageReady(this);
    }

    /**
     * Same confirm flow as createSwapWindow; only the title and description keys differ.
     */
    public final void showReswapWindow() {
        final CreateSwapDialog dialog = CreateSwapDialog.create("L_RESWAP_WINDOW_TITLE",
                "L_RESWAP_WINDOW_DESC");
        dialog.bindListeners(new ConfirmDialog3.ConfirmCallback() {
            @Override
            public void onConfirm() {
                try {
                    GameApp.getInstance().getGameSession().swapCar(selectedCarId);

                    selectCar(carSource.getCurrentCar());
                    dialog.hide();
                    EngineSlotEffect effect = EngineSlotEffect.create();
                    effect.setSize(250, 100);

                    Vector2 pos = new Vector2();
                    pos.x = getWidth() * 0.5f;
                    pos.y = getHeight() * 0.5f;
                    effect.setPosition(pos.x, pos.y, Align.center);
                    effect.playEffect(null);
                    addActor(effect);
                    partsPanel.updateForItem(carSource.getCurrentCar());
                } catch (GameException je) {
                    handleError(je);
                }
            }

            @Override
            public void onCancel() {
                dialog.hide();
            }
        });
        dialog.onStageReady(this);
    }

    /**
     * Sends the extract request for the cursor's current car, then removes that car from the local
     * garage right away, without waiting for the response. The response only hides the overlay
     * and, when it yields a MarketEngine, shows the extracted-engine dialog.
     */
    public final void installCar() {
        showLoading(null);

        try {
            final EngineBase engine = carSource.getCurrentCar();

            GameApp.getInstance().getGameSession().extractEngine(engine.getId(), new RequestCallback(this) {
                @Override
                public void onResponse(Packet response) {
                    try {
                        screen.hideOverlay();
                        final CarUpgrade2 upgrade = GameApp.getInstance().getGameSession()
                                .handleExtractEngine(response);
                        if (upgrade.getCarModel() != null && upgrade.getCarModel() instanceof MarketEngine) {
                            final EngineDialog dialog = EngineDialog.createExtracted((MarketEngine) upgrade.getCarModel());
                            // The dialog is shown on this screen first and plays its effect
                            // afterwards.
                            dialog.showThen(SwapStage.this, dialog::showEffect);
                        }
                    } catch (GameException e) {
                        screen.hideOverlay();
                        SwapStage.this.handleError(e);
                    }
                }
            });
            GameApp.getInstance().getActiveUser().getGarage().removeCar(engine.getId());

            // At index 0 the pager list and the cursor filter are rebuilt before the next car is
            // attached.
            if (carSource.getIndex() == 0) {
                partsPanel.refreshList();
                refreshCarState();
            }
            selectCar(carSource.getCurrentCar());
            partsPanel.updateArrowVisibility(carSource.getIndex());
        } catch (GameException e) {
            hideOverlay();
            handleError(e);
        }
    }

    /**
     * Sells the car recorded by selectCar, not the one the cursor points at now. The response
     * refreshes the view and the selection, then goes back and hides the overlay.
     */
    public final void sellCar() {
        showLoading(null);
        try {
            GameApp.getInstance().getGameSession().sellCar(selectedCarId, new RequestCallback(this) {
                @Override
                public void onResponse(Packet response) {
                    GameApp.getInstance().getGameSession().handleSellCar(response);
                    updateCarView();
                    try {
                        selectCar(carSource.getCurrentCar());
                    } catch (GameException e) {
                        SwapStage.this.handleError(e);
                    }
                    SwapStage.this.goBack();
                    SwapStage.this.hideOverlay();
                }
            });
        } catch (GameException e) {
            hideOverlay();
            handleError(e);
        }
    }

    public void setupButtons() {
        getTopBar().resetAll();
        getTopBar().showPanel(ButtonId.BACK);
        getTopBar().showPanel(ButtonId.GARAGE);
        getTopBar().showPanelAndUpdate(ButtonId.HP, true);
        getTopBar().showPanelAndUpdate(ButtonId.CAR_CLASS, true);
        getTopBar().showPanel(ButtonId.CURRENCY);
        getTopBar().showDetails();
    }

    /**
     * Attaches the car at the garage origin offset, records its id, and returns the same car so
     * callers can pass it straight to the pager.
     */
    public final UserCar selectCar(UserCar car) {
        carView.attachNewCar(car, GarageBackground.ORIGIN_OFFSET);
        selectedCarId = car.getId();
        return car;
    }

    /**
     * Unsubscribes carListener to pair with the constructor's subscription.
     */
    @Override
    public void dispose() {
        super.dispose();
        carView.dispose();
        GameApp.getInstance().getNetworkPipe().unsubscribe(TimedEntry.class, carListener);
    }

    @Override
    public void onWorldReady() {
        SeasonEvent.registerResources();
    }

    @Override
    public void onShow() {
        super.onShow();
        try {
            selectCar(carSource.getCurrentCar());
        } catch (GameException je) {
            handleError(je);
        }
        carView.validate();
        partsPanel.validate();
        showWindow(partsPanel);
        applyDayPeriod(garage);
    }

    // Engine and safety cage parts are handled by the swap flow, not the regular parts screen
    public static class CarSlotPolicy extends PartsRepository {
        public final SwapStage owner;

        public CarSlotPolicy(SwapStage owner) {
            this.owner = owner;
        }

        @Override
        public boolean isAllowed(CarUpgrade2 upgrade) {
            // ENGINE and SAFETY_CAGE upgrades are refused, and every other type is allowed.
            switch (upgrade.getCarType()) {
                case ENGINE:
                case SAFETY_CAGE:
                    return false;
                default:
                    break;
            }
            return true;
        }

        @Override
        public void install(long carId, ThingKey key, CarSlot slot) throws CarIdException {
            UserCar car = GameApp.getInstance().getActiveUser().getGarage().getCar(carId);

            if (car == null) {
                throw new CarIdException("CAR_NOT_FOUND");
            }

            boolean needUpdate = Eligibility.isEligible(car);
            needUpdate = (needUpdate && (slot == CarSlot.ENGINE_SLOT
                    || slot == CarSlot.SAFETY_CAGE_SLOT));
            GameApp.getInstance().getGameSession().installPart(carId, key, slot, needUpdate);

            if (needUpdate) {
                owner.partsPanel.updateForItem(car);
                owner.goBack();
                owner.partsPanel.refreshList();
            }
        }

        @Override
        public void removePart(long carId, CarSlot slot) throws CarIdException {
            UserCar car = GameApp.getInstance().getActiveUser().getGarage().getCar(carId);

            if (car == null) {
                throw new CarIdException("CAR_NOT_FOUND");
            }
            if (Eligibility.isEligible(car) && (slot == CarSlot.ENGINE_SLOT || slot == CarSlot.SAFETY_CAGE_SLOT)) {
                Objects.toString(slot);
                throw new CarIdException("WRONG_PARAMS");
            }

            super.removePart(carId, slot);
        }
    }


    /**
     * Wraps each slot widget in a view that remembers the slot from its last updateState. For the
     * safety-cage slot it is read-only once an upgrade is installed and never reports full; other
     * slots keep the base behaviour.
     */
    public static class SlotPanelFactory extends LayerConverter {
        @Override
        public UpgradeSlotView2 convert(UpgradeSlotWidget3 source) {
            return new UpgradeSlotView2(source) {
                public CarSlot slot;

                @Override
                public void updateState(UserCar car, CarSlot slot, boolean pbr) {
                    // Stored before the base update, so the overrides already see the new slot if
                    // that update calls them.
                    this.slot = slot;
                    super.updateState(car, slot, pbr);
                }

                @Override
                public boolean isReadOnly() {
                    if (slot == CarSlot.SAFETY_CAGE_SLOT) {
                        return isUpgradeInstalled;
                    }
                    return super.isReadOnly();
                }

                @Override
                public boolean isFull() {
                    if (slot == CarSlot.SAFETY_CAGE_SLOT) {
                        return false;
                    }
                    return super.isFull();
                }
            };
        }
    }
}
