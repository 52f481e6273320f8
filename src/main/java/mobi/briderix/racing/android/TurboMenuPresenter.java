/*
 * Presenter for a car's boost menu, with a turbo tab and a nitro tab, driving a TurboMenuView and
 * the car model that view exposes. turboLevel and the nitro gauge hold edits not yet saved.
 * hasPendingChange compares them with the model, and both tab changes and exit ask whether to save
 * or discard before moving on. Turbo levels are integers in steps of ten, converted to and from
 * the car's effective PSI by toLevel and levelToFloat. A preview animation applies the pending
 * turbo and throttle for a while, then restores them and records any drop in nitro fill as an
 * expense.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Disposable;

public class TurboMenuPresenter implements Disposable {

    public final GaugeValue timer;
    public final TurboMenuView view;
    public final NitroEffect couponState;

    /**
     * Pending turbo level in steps of ten; hasPendingChange compares it with the model's PSI.
     */
    public int turboLevel;
    /**
     * True only during the repaint that changeTurbo triggers.
     */
    public boolean changing = false;
    public final CouponItemHelper saleState;
    public final RetryableRequest purchaseFlow;
    public BoostMode currentTab = BoostMode.TURBO;

    public interface TurboMenuView extends LifecycleListener, PairCallback, PanelModel, ErrorCallback2 {

        public boolean isBusy();

        public void clearBusy();

        public void runWithConfirm(Callbacks onClose);

        public void refreshUi();

        public RestrictedAssetManager getStore();

        public void dismiss();

        public void refreshView();

        public void showNoCoupons();

        void repaint();
    }

    public TurboMenuPresenter(final TurboMenuView view) {
        this.view = view;
        timer = new GaugeValue(view::repaint);
        couponState = new NitroEffect(effect -> view.onUpdate(effect));
        saleState = new CouponItemHelper(view, view);
        // The request reads car id, nitro slot and user from the view at call time, so it follows
        // whichever car the view holds at that moment.
        purchaseFlow = new RetryableRequest(new RetryableRequest.Host() {
            @Override
            public long getId() {
                return view.getModel().getId();
            }

            @Override
            public void onError(Exception e) {
                view.onError(e);
            }

            @Override
            public NitroSlot getNitroState() {
                return view.getModel().getNitro();
            }

            @Override
            public User getUser() {
                return view.getStyle();
            }
        });
    }

    private void resetAndRepaint() {
        loadState();
        view.repaint();
    }

    public int getCouponCount() {
        return saleState.getCouponCount();
    }

    public BoostMode getCurrentTab() {
        return currentTab;
    }

    public int getTurboLevel() {
        return turboLevel;
    }

    public float getFillRatio() {
        NitroSlot nitro = view.getModel().getNitro();
        // An empty slot reads as zero fill, without dividing by the slot length.
        if (nitro.isEmpty()) {
            return 0;
        }

        return ratioOf(nitro.getQuantity());
    }

    /**
     * Asks whether to save. Confirming applies the pending change, declining reloads state from
     * the model, and in both cases the callback runs afterwards.
     */
    public final void confirmSaveThen(final Callbacks callback) {
        final TurboMenuPresenter self = this;
        view.onPair("L_TURBOPSIMENU_SAVE_TITLE", "L_TURBOPSIMENU_SAVE_TEXT",
                () -> {
                    self.applyPendingChange();
                    callback.invoke();
                },
                () -> {
                    resetAndRepaint();
                    callback.invoke();
                });
    }

    public Money getFlowState() {
        return purchaseFlow.getState();
    }

    public void confirmReset() {
        final TurboMenuPresenter self = this;
        view.onPair("L_RESET_TITLE", "L_RESET_TEXT",
                () -> {
                    // Level 100 becomes 1.0 through levelToFloat and is applied at once, without
                    // the pending-change check.
                    self.turboLevel = 100;
                    self.applyTurboPower();
                },
                () -> {});
    }

    /**
     * Sends the gauge value under the car id, then sets the gauge straight to the throttle stored
     * in the model.
     */
    public final void saveNitroState() {
        timer.sendValue(view.getModel().getId());
        timer.setImmediate(view.getModel().getSettings().getThrottle());
    }

    public final void applyTurboPower() {
        long carId = view.getModel().getId();
        try {
            // A level of 70 gives 0.7.
            float val = levelToFloat(turboLevel);
            GameApp.getInstance().getGameSession().setTurboPower(carId, val);
            view.repaint();
        } catch (CarIdException ex) {
            // A bad car id is rethrown unchecked, so callers on the save paths see a
            // RuntimeException.
            throw new RuntimeException(ex);
        }
    }

    public int getMaxLevel() {
        return view.getModel().getConfig().probeD.getValue();
    }

    public final void setTurboLevel(int val) {
        turboLevel = val;
        view.repaint();
    }

    public final BoostMode resolveDefaultTab() {
        if (view.getModel().getConfig().hasFlash) {
            return BoostMode.TURBO;
        } else {
            return BoostMode.NITRO;
        }
    }

    public final void setCurrentTab(BoostMode currentTab) {
        this.currentTab = currentTab;
        view.refreshView();
    }

    public GaugeValue getTimer() {
        return timer;
    }

    /**
     * With a coupon, the dialog offers to spend it; without one, confirming shows the no-coupon
     * view. Cancelling does nothing in either case.
     */
    public void onCouponClicked() {
        Callbacks onConfirm;
        String title;
        String text;
        if (saleState.hasCoupon()) {
            final TurboMenuPresenter self = this;
            onConfirm = () -> {
                self.saleState.useCoupon();
                self.view.repaint();
            };
            title = "L_TURBOPSIMENU_SALE_TITLE";
            text = "L_TURBOPSIMENU_SALE_TEXT";
        } else {
            final TurboMenuPresenter self = this;
            onConfirm = () -> self.view.showNoCoupons();
            title = "L_TURBOPSIMENU_NOCOUPONS_TITLE";
            text = "L_TURBOPSIMENU_NOCOUPONS_TEXT";
        }

        view.onPair(title, text, onConfirm, () -> {});
    }

    public void close() {
        view.dismiss();
    }

    /**
     * Writes the gauge's throttle and the pending level's PSI into the car and rebuilds its
     * config. couponState then animates a tracker over the resulting curve.
     */
    public final void applyTurboWithAnimation() {
        UserCar car = view.getModel();

        float fill = car.getNitro().getQuantity();
        float previousPsi = car.getPsiEffective();
        float previousTrunk = car.getSettings().getThrottle();
        float level = levelToFloat(turboLevel);
        car.getSettings().setThrottle(timer.getCurrentValue());
        car.setPsiEffective(level);
        car.refreshConfig();
        BlastModel config = car.getConfig();
        DynoTestResult curve = config.buildDefaultCurve();
        // The tracker is seeded with the current fill, and the completion callback treats its
        // final scale as the fill that remains.
        ListEvent tracker = new ListEvent(curve, config.quantity.getValue() / 2.5f, fill, config.findMaxWaveValue());
        view.onAttach(tracker);
        final TurboMenuPresenter self = this;
        couponState.start(config, level, tracker, (Callbacks) () -> {
            // Puts back the values saved before the preview and rebuilds the config from them.
            car.setPsiEffective(previousPsi);
            car.getSettings().setThrottle(previousTrunk);
            car.refreshConfig();

            float scale = tracker.scale;
            if (fill != scale) {
                float diff = fill - scale;
                // Only a drop in fill is charged: a fill of 3 ending at a scale of 1.5 charges
                // 1.5, and a rise charges nothing.
                if (diff > 0) {
                    try {
                        GameApp.getInstance().getGameSession().addExpense(self.view.getModel().getId(), diff);
                    } catch (CarIdException ex) {
                        // Reported to the view instead of thrown, because this runs inside the
                        // animation callback.
                        self.view.onError(ex);
                    }
                }
            }

            tracker.reset();
            self.view.onDetach(tracker);
            self.view.repaint();
        });
    }

    public boolean isChanging() {
        return changing;
    }

    public boolean isBoostActive() {
        return couponState.isPlaying();
    }

    public boolean isNitroUnlocked() {
        // The nitro tab itself counts as unlocked. Otherwise it unlocks with turbo unlocked plus
        // recoil and shield, or with wave enabled plus blast or burst.
        if (currentTab == BoostMode.NITRO) {
            return true;
        }

        BlastModel config = view.getModel().getConfig();
        return (isTurboUnlocked() && config.hasRecoil && config.hasShield) ||
                config.isWaveEnabled && (config.hasBlast || config.hasBurst);
    }

    public boolean isTurboUnlocked() {
        BlastModel config = view.getModel().getConfig();
        // Needs flash present and wave disabled.
        return config.hasFlash && !config.isWaveEnabled;
    }

    public boolean hasPendingChange() {
        // For turbo, the pending level is compared with the model's PSI after the same rounding to
        // tens; for nitro, the gauge is asked.
        switch (currentTab) {
            case TURBO:
                int level = toLevel(view.getModel().getPsiEffective());
                return turboLevel != level;
            case NITRO:
                return timer.isChanging();
        }

        // Reached only for a tab value other than the two handled above.
        throw new RuntimeException("Illegal currentTab " + currentTab);
    }

    public boolean hasFreeTurbo() {
        return view.getModel().getSettings().isPromoActive();
    }

    public boolean isTabAvailable(BoostMode boostType) {
        UserCar car = view.getModel();
        switch (boostType) {
            case TURBO:
                return car.getConfig().hasFlash;
            case NITRO:
                // Nitro needs both a ready boost and a nitro slot.
                return EngineSlotChecks.isBoostReady(car) && EngineSlotChecks.hasNitroSlot(car);
        }
        // Any other mode reports false.
        return false;
    }

    @Override
    public void dispose() {
        couponState.dispose();
    }

    public final float levelToFloat(int i) {
        // Integer division drops the ones digit first, so 75 becomes 7 and then 0.7, matching
        // toLevel's rounding down to tens.
        return i / 10 / 10f;
    }

    public float normalize(float value) {
        // Maps 0 to 5 onto 0 to 1, so 2.5 gives 0.5. Values outside that range are not clamped.
        return MathUtils.norm(0, 5, value);
    }

    public float ratioOf(float fill) {
        // Fill divided by slot length, clamped: a fill of 3 in a length of 4 gives 0.75, and
        // overfill gives 1.
        return MathUtils.clamp(fill /  view.getModel().getNitro().getLength(), 0f, 1f);
    }

    public void onOpen() {

    }

    public void saveActive(boolean val, boolean force) {
        // Returns early while a preview plays or when force is true. Otherwise the session is
        // updated first and then the settings.
        if (isBoostActive() || force) {
            return;
        }
        try {
            GameApp.getInstance().getGameSession().setNitroEnabled(view.getModel().getId(), val);
            view.getModel().getSettings().setPromoActive(val);
        } catch (CarIdException ex) {
            throw new RuntimeException(ex);
        }
    }

    public void showPurchase() {
        couponState.load(view.getStore(), view.getModel());
    }

    public void applyPendingChange() {
        // Nothing is done when the pending values match the model; otherwise only the current
        // tab's change is saved.
        if (!hasPendingChange()) {
            return;
        }

        switch (currentTab) {
            case TURBO:
                applyTurboPower();
                break;
            case NITRO:
                saveNitroState();
                break;
        }
    }

    public void loadState() {
        // Discards pending edits: the level comes from PSI, the gauge from the throttle, and the
        // tab goes back to the default.
        turboLevel = toLevel(view.getModel().getPsiEffective());
        timer.setImmediate(view.getModel().getSettings().getThrottle());
        currentTab = resolveDefaultTab();
        view.refreshView();
        view.refreshUi();
        view.clearBusy();
    }

    public void applyTurbo() {
        if (couponState.isPlaying()) {
            return;
        }

        applyTurboWithAnimation();
    }

    /**
     * Back handling in priority order. A busy view is cleared first, then a running preview is
     * stopped. Only after that is exit confirmed, with a save prompt first if edits are pending.
     */
    public void confirmExit(Callbacks callback) {
        if (view.isBusy()) {
            view.clearBusy();
            view.refreshView();
            return;
        }

        if (couponState.isPlaying()) {
            couponState.stop();
            return;
        }

        if (!hasPendingChange()) {
            view.runWithConfirm(callback);
            return;
        }

        final TurboMenuPresenter self = this;
        confirmSaveThen(() -> self.view.runWithConfirm(callback));
    }

    public void resetFlow() {
        purchaseFlow.execute();
        view.repaint();
    }

    public void changeTab(final BoostMode boostType) {
        // Picking the current tab only refreshes the view.
        if (boostType == currentTab) {
            view.refreshView();
            return;
        }

        if (hasPendingChange()) {
            confirmSaveThen(() -> {
                setCurrentTab(boostType);
            });
        } else {
            setCurrentTab(boostType);
        }
    }

    public void update(float delta) {
        couponState.update(delta);
    }

    public void changeTurbo(int val) {
        // The same level is a no-op, so nothing is repainted.
        if (turboLevel == val) {
            return;
        }

        changing = true;
        setTurboLevel(val);
        changing = false;
    }

    public final int toLevel(float psiEffective) {
        // Truncates PSI to tenths and then scales: 0.73 gives 7 and then 70.
        return (int)(psiEffective * 10) * 10;
    }

    public int getSaleCost() {
        return saleState.getCouponCost();
    }
}
