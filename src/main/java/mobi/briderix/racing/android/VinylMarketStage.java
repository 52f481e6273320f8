/*
 * Screen that hosts six vinyl market windows and moves the user between them. setupListeners gives
 * each window back and show callbacks that configure the top bar and navigate, while the handler
 * methods react to bus events by sending game session requests and switching windows in their
 * callbacks. The pendingOps counter, shared by onShow, beginBusy and endBusy, keeps the loading
 * overlay up while any counted operation is still running; the request handlers instead show
 * loading and hide the overlay themselves. busListener is subscribed to the network pipe in the
 * constructor and unsubscribed in dispose.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.MathUtils;

import net.engio.mbassy.listener.Handler;

public class VinylMarketStage extends BaseScreen2 {

    public interface MenuListener extends BasePanel.PanelListener {
        public void onBusyEnd();

        public void onBusyStart();
    } 

    /**
     * Number of busy operations still running; the overlay is hidden only when it drops back to 0.
     */
    public int pendingOps = 0;

    /**
     * Subscribed for TimedEntry messages in the constructor; dispose must unsubscribe it, or the
     * subscription outlives the screen.
     */
    public InviteScreenHandler busListener = new InviteScreenHandler(this);

    public final ShopScreen.ShopOptions params;
    public final VinylMarketScreen2 rootMenu;
    public final VinylPanel lotsMenu;
    public final VinylMarketScreen infoMenu;
    public final VinylMarketScreen manageMenu;
    public final VinylMarketScreen prepareMenu;
    public final VinylLotView createMenu;

    /**
     * The windows are created first because setupListeners and the static accessors read these
     * final fields.
     */
    public VinylMarketStage(final BaseScreen db, final ShopScreen.ShopOptions options) {
        super(db, true);
        setTitle("VinylMarketStage");

        this.params = options;

        rootMenu = addWindow(new VinylMarketScreen2(this));
        lotsMenu = addWindow(new VinylPanel(this));
        infoMenu = addWindow(new VinylMarketScreen(this, MenuType2.INFO_MENU));
        manageMenu = addWindow(new VinylMarketScreen(this, MenuType2.MANAGE_MENU));
        prepareMenu = addWindow(new VinylMarketScreen(this, MenuType2.PREPARE_TO_SELL));
        createMenu = addWindow(new VinylLotView(this));

        // Puts the user's current block count into the top bar before any window is shown.
        refreshMoney();
        setupListeners();
        GameApp.getInstance().getNetworkPipe().subscribe(TimedEntry.class, busListener);
    }

    private void setupListeners() {
        // The root window's listener reports busy start and end to the shared counter, so
        // overlapping loads keep one overlay.
        rootMenu.setCompletionListener(new MenuListener() {
            @Override
            public void onBusyStart() {
                VinylMarketStage.this.beginBusy();
            }

            @Override
            public void onBack() {
                // While help is showing, back only hides it; a second back leaves for the map
                // loading screen.
                if (getRootMenu(VinylMarketStage.this).isHelpVisible()) {
                    getRootMenu(VinylMarketStage.this).hideHelp();
                } else {
                    GameApp.getInstance().showScreen(new MapLoadingScreen(GameApp.getInstance()));
                }
            }

            @Override
            public void onShow() {
                getRootMenu(VinylMarketStage.this).setActive(true);
                VinylMarketStage.this.getTopBar().resetAll();
                VinylMarketStage.this.getTopBar().showPanel(ButtonId.BACK);
                VinylMarketStage.this.getTopBar().showPanel(ButtonId.VINYL_MARKET_HELP);
                VinylMarketStage.this.getTopBar().showPanel(ButtonId.VINYL_MARKET_MANAGMENT);
                VinylMarketStage.this.getTopBar().showPanel(ButtonId.VINYL_MARKET_CREATE_VINYL);
                VinylMarketStage.this.getTopBar().showPanelAndUpdate(ButtonId.CURRENCY, true);
                VinylMarketStage.this.getTopBar().showPanel(ButtonId.BANK);
                VinylMarketStage.this.getTopBar().showPanel(ButtonId.VINYL_FAST_RATING);
                VinylMarketStage.this.getTopBar().findItem(ButtonId.VINYL_MARKET_CREATE_VINYL);
            }

            @Override
            public void onBusyEnd() {
                VinylMarketStage.this.endBusy();
            }
        });

        // Backing out of the lots window resets the menus, so both root and lots reload before the
        // previous window returns.
        lotsMenu.setCallback(new MenuListener() {
            @Override
            public void onBusyStart() {
                VinylMarketStage.this.beginBusy();
            }

            @Override
            public void onBack() {
                VinylMarketStage.refreshMenus(VinylMarketStage.this);
                VinylMarketStage.this.goBack();
            }

            @Override
            public void onShow() {
                getLotsMenu(VinylMarketStage.this).setActive(true);
                VinylMarketStage.this.getTopBar().resetAll();
                VinylMarketStage.this.getTopBar().showPanel(ButtonId.BACK);
                VinylMarketStage.this.getTopBar().showPanel(ButtonId.GARAGE);
                VinylMarketStage.this.getTopBar().showPanel(ButtonId.VINYL_MARKET_LOTS);
                VinylMarketStage.this.getTopBar().showPanelAndUpdate(ButtonId.CURRENCY, true);
                VinylMarketStage.this.getTopBar().showPanel(ButtonId.BANK);
            }

            @Override
            public void onBusyEnd() {
                VinylMarketStage.this.endBusy();
            }
        });

        infoMenu.setCallback(new BasePanel.PanelListener() {

            @Override
            public void onBack() {
                getRootMenu(VinylMarketStage.this).refreshList();
                VinylMarketStage.this.goBack();
            }

            @Override
            public void onShow() {
                getInfoMenu(VinylMarketStage.this).setActive(true);
                VinylMarketStage.this.getTopBar().resetAll();
                VinylMarketStage.this.getTopBar().showPanel(ButtonId.BACK);
                VinylMarketStage.this.getTopBar().showPanelAndUpdate(ButtonId.CURRENCY, true);
                VinylMarketStage.this.getTopBar().showPanel(ButtonId.BANK);
            }

            // On hide, a slider value above 0 is sent as a rating for the selected vinyl; finally
            // resets the slider even when rateVinyl throws.
            @Override
            public void onHide() {
                final float percent = getInfoMenu(VinylMarketStage.this).getSliderValue();

                if (percent > 0.0f) {
                    try {
                        GameApp.getInstance().getGameSession().rateVinyl(getInfoMenu(VinylMarketStage.this).getSelectedVinyl(), percent);
                    } catch (CarIdException e) {
                        VinylMarketStage.this.handleError(e);
                    } finally {
                        getInfoMenu(VinylMarketStage.this).resetSliderValue();
                    }
                }
            }
        });

        manageMenu.setCallback(new BasePanel.PanelListener() {

            @Override
            public void onBack() {
                VinylMarketStage.this.goBack();
            }

            @Override
            public void onShow() {
                getManageMenu(VinylMarketStage.this).setActive(true);
                VinylMarketStage.this.getTopBar().resetAll();
                VinylMarketStage.this.getTopBar().showPanel(ButtonId.BACK);
                VinylMarketStage.this.getTopBar().showPanelAndUpdate(ButtonId.CURRENCY, true);
                VinylMarketStage.this.getTopBar().showPanel(ButtonId.BANK);
            }

        });

        prepareMenu.setCallback(new BasePanel.PanelListener() {

            @Override
            public void onBack() {
                VinylMarketStage.this.goBack();
            }

            @Override
            public void onShow() {
                getPrepareMenu(VinylMarketStage.this).setActive(true);
                VinylMarketStage.this.getTopBar().resetAll();
                VinylMarketStage.this.getTopBar().showPanel(ButtonId.BACK);
                VinylMarketStage.this.getTopBar().showPanelAndUpdate(ButtonId.CURRENCY, true);
                VinylMarketStage.this.getTopBar().showPanel(ButtonId.BANK);
            }

        });

        createMenu.setCallback(new BasePanel.PanelListener() {

            @Override
            public void onBack() {
                VinylMarketStage.refreshMenus(VinylMarketStage.this);
                VinylMarketStage.this.goBack();
            }

            @Override
            public void onShow() {
                getCreateMenu(VinylMarketStage.this).setActive(true);
                VinylMarketStage.this.getTopBar().resetAll();
                VinylMarketStage.this.getTopBar().showPanel(ButtonId.BACK);
                VinylMarketStage.this.getTopBar().showPanelAndUpdate(ButtonId.CURRENCY, true);
                VinylMarketStage.this.getTopBar().showPanel(ButtonId.BANK);
            }

        });
    }


    /**
     * Static accessors through which the anonymous listeners and callbacks reach the windows.
     */
    public static VinylMarketScreen2 getRootMenu(VinylMarketStage vinylMarketStage) {
        return vinylMarketStage.rootMenu;
    }

    /**
     * Delegates to resetMenus, which reloads the root and lots windows.
     */
    public static void refreshMenus(VinylMarketStage vinylMarketStage) {
        vinylMarketStage.resetMenus();
    }

    public static VinylPanel getLotsMenu(VinylMarketStage vinylMarketStage) {
        return vinylMarketStage.lotsMenu;
    }

    public static VinylMarketScreen getInfoMenu(VinylMarketStage vinylMarketStage) {
        return vinylMarketStage.infoMenu;
    }

    public static VinylMarketScreen getManageMenu(VinylMarketStage vinylMarketStage) {
        return vinylMarketStage.manageMenu;
    }

    public static VinylMarketScreen getPrepareMenu(VinylMarketStage vinylMarketStage) {
        return vinylMarketStage.prepareMenu;
    }

    public static VinylLotView getCreateMenu(VinylMarketStage vinylMarketStage) {
        return vinylMarketStage.createMenu;
    }

    @Override
    public void dispose() {
        super.dispose();

        // Removes the subscription made in the constructor.
        GameApp.getInstance().getNetworkPipe().unsubscribe(TimedEntry.class, busListener);
    }

    @Override
    public void onShow() {
        super.onShow();
        showLoading(null);

        // Counted before the connection wait, so a beginBusy from a window during the wait keeps
        // the overlay up after this callback decrements.
        pendingOps++;
        new ConnectionGuard(this).runWhenConnected(() -> {
            pendingOps--;

            // Users without market access always get the root window, with its warning added when
            // showHints or silent is set.
            if (!GameApp.getInstance().getActiveUser().canUseLiveryMarket()) {
                showWindow(rootMenu);
                if (params.showHints || params.silent) {
                    showEmptyState();
                }

            } else {
                // A given vinyl with silent opens the prepare window with no lot, with root and
                // lots stacked beneath it.
                if (params.vinyl != null && params.silent) {
                    addToStack(rootMenu);
                    addToStack(lotsMenu);
                    prepareMenu.setVinyl(null, params.vinyl);
                    showWindow(prepareMenu);
                } else if (params.showHints) {
                    addToStack(rootMenu);
                    showWindow(lotsMenu);
                } else {
                    showWindow(rootMenu);
                }
            }

            // E.g. one beginBusy from the root window still counted leaves pendingOps at 1 here,
            // so the overlay stays until its endBusy.
            if (pendingOps == 0) {
                hideOverlay();
            }
        });
    }

    @Handler
    public void onBanVinyl(final TimeRange event) {
        try {
            // The vinyl id is taken from the event's start time.
            final long vinylId = event.getStartTime();
            event.getEndTime();
            showLoading(null);
            GameApp.getInstance().getGameSession().banVinyl(vinylId,
                new RequestCallback(this) {
                    @Override
                    public void onSuccess(final Packet message) {
                        try {
                            GameApp.getInstance().getGameSession()
                                .handleBanVinylResult(message);

                            // Enabled events move the create window to its next lot; otherwise the
                            // root window records the rating and is shown.
                            if (event.isEnabled()) {
                                getCreateMenu(VinylMarketStage.this).showNextLot();
                            } else {
                                getRootMenu(VinylMarketStage.this)
                                    .rateVinyl(vinylId);
                                VinylMarketStage.this.showWindow(getRootMenu(VinylMarketStage.this));
                            }
                        } catch (CarIdException e) {
                            VinylMarketStage.this.handleError(e);
                        } finally {
                            // Runs on success or error, so the overlay shown above always closes
                            // once the callback runs.
                            VinylMarketStage.this.hideOverlay();
                        }
                    }
                });
        } catch (CarIdException e) {
            // When banVinyl itself throws, the overlay is hidden here.
            handleError(e);
            hideOverlay();
        }
    }

    @Handler
    public void onVinylFastRatingClick(final VinylFastRatingClickEvent event) {
        showLoading(null);
        GameApp.getInstance().getGameSession().requestFastRating(3,
            new RequestCallback(this) {
                @Override
                public void onError(Packet message) {
                    // Error handling of the base callback runs first, then the overlay is closed.
                    super.onError(message);

                    VinylMarketStage.this.hideOverlay();
                }

                @Override
                public void onSuccess(Packet message) {
                    VinylMarketStore store = GameApp.getInstance()
                        .getGameSession().parseFastRatingResult(message);
                    VinylMarketStage.this.hideOverlay();
                    // The size check runs only when store is non-null; with the null test below, a
                    // null or empty result both show the no-match message.
                    boolean emptyList = store != null &&
                        (store.getVinylItems().size() == 0);

                    if (emptyList || store == null) {
                        BaseDialog.showMessage(GameApp.getInstance().getString(
                            "L_VINYL_FAST_RATING_NO_MATCHING_VINYLS"),
                            owner);
                    } else {
                        // Matching vinyls become the create window's lot source before it is
                        // shown.
                        getCreateMenu(VinylMarketStage.this).setLotSource(store);
                        VinylMarketStage.this.showWindow(getCreateMenu(VinylMarketStage.this));
                    }
                }
            });
    }

    @Handler
    public void onVinylManagementLotClick(final VinylSelectedEvent event) {
        // Opens the prepare window for the lot and vinyl carried by the event.
        prepareMenu.setVinyl(event.getLot(), event.getVinyl());
        showWindow(prepareMenu);
    }

    @Handler
    public void onVinylMarketBuy(final VinylBuyEvent event) {
        final long vinylId = event.getVinylId();
        try {
            showLoading(null);
            GameApp.getInstance().getGameSession().buyVinyl(vinylId, event.getPrice(),
                new RequestCallback(this) {
                    @Override
                    public void onSuccess(Packet message) {
                        try {
                            boolean result = GameApp.getInstance()
                                .getGameSession().handleBuyVinylResult(message);
                            String booBooResult = GameApp.getInstance().getString(
                                "L_VINYL_MARKET_BUY_RESULT_OK");

                            // A false result swaps the text to the failure message.
                            if (!result) {
                                booBooResult = GameApp.getInstance().getString(
                                    "L_VINYL_MARKET_BUY_RESULT_BAD");
                            }

                            BaseDialog.showMessage("L_VINYL_MARKET_BUY_RESULT_HEADER", booBooResult, VinylMarketStage.this);

                        } catch (CarIdException e) {
                            VinylMarketStage.this.handleError(e);
                        } finally {
                            VinylMarketStage.this.hideOverlay();
                            // Runs even if handling the result throws: purchases from the market
                            // refresh the root list and go back, others move the create window to
                            // its next lot.
                            if (event.isFromMarket()) {
                                getRootMenu(VinylMarketStage.this).refreshList();
                                VinylMarketStage.this.goBack();
                            } else {
                                getCreateMenu(VinylMarketStage.this)
                                    .showNextLot();
                            }
                        }
                    }
                });
        } catch (CarIdException e) {
            // When buyVinyl throws, the overlay is closed before the error is handled.
            hideOverlay();
            handleError(e);
        }
    }

    @Handler
    public void onVinylMarketCreateVinylEvent(final VinylMarketCreateVinylEvent event) {
        GameApp.getInstance().showScreen(new PaintScreen(GameApp.getInstance(), 1, 2, 3, 1, 4));
    }

    @Handler
    public void onVinylMarketDiscount(final VinylMarketDiscountEvent event) {
        // Only logs the managed vinyl id to standard output.
        System.out.println("Discount Vinyl ID: " + manageMenu.getVinylId());
    }

    @Handler
    public void onVinylMarketLotClick(final PendingAction event) {
        // The flag picks the manage window when true and the info window when false; both get the
        // event's second and first values.
        if (event.isFlag()) {
            manageMenu.setVinyl(event.getSecond(), event.getFirst());
            showWindow(manageMenu);
        } else {
            infoMenu.setVinyl(event.getSecond(), event.getFirst());
            showWindow(infoMenu);
        }
    }

    @Handler
    public void onVinylMarketManagementEvent(final VinylMarketManagementEvent event) {
        // Uses the same access check as onShow: without access the root window's warning is shown
        // instead of the lots window.
        if (GameApp.getInstance().getActiveUser().canUseLiveryMarket()) {
            showWindow(lotsMenu);
        } else {
            showEmptyState();
        }
    }

    @Handler
    public void onVinylMarketRevoke(final VinylMarketRevokeEvent event) {
        showLoading(null);
        // The id comes from the manage window, which holds the vinyl being managed.
        final long vinylId = manageMenu.getVinylId();
        try {
            GameApp.getInstance().getGameSession().revokeVinyl(vinylId, new RequestCallback(this) {

                @Override
                public void onSuccess(Packet message) {
                    try {
                        GameApp.getInstance().getGameSession().handleRevokeVinylResult(message);

                        // Reads the user's count after the result is handled and passes it to
                        // updateMoney.
                        VinylMarketStage.this.updateMoney(GameApp.getInstance().getActiveUser()
                            .getVinylMarketInfo().getVinylsInCommonBlock());
                    } catch (CarIdException e) {
                        VinylMarketStage.this.handleError(e);
                    } finally {
                        // Runs even on error: menus reload, the screen goes back and the overlay
                        // closes.
                        refreshMenus(VinylMarketStage.this);
                        VinylMarketStage.this.goBack();
                        VinylMarketStage.this.hideOverlay();
                    }
                }

            });
        } catch (CarIdException e) {
            handleError(e);
            hideOverlay();
        }
    }

    @Handler
    public void onVinylMarketUp(final VinylMarketUpEvent event) {
        // Only logs the managed vinyl id to standard output.
        System.out.println("UP Vinyl in list ID: " + manageMenu.getVinylId());
    }

    @Handler
    public void onVinylSell(final ValueHolder4 event) {
        showLoading(null);
        try {
            GameApp.getInstance().getGameSession().sellVinyl(event.getValue(), new RequestCallback(this) {
                @Override
                public void onSuccess(Packet message) {
                    try {
                        GameApp.getInstance().getGameSession().handleSellVinylResult(message);

                        VinylMarketStage.this.updateMoney(GameApp.getInstance().getActiveUser().getVinylMarketInfo().getVinylsInCommonBlock());
                    } catch (CarIdException e) {
                        VinylMarketStage.this.handleError(e);
                    } finally {
                        refreshMenus(VinylMarketStage.this);

                        // After a sale, the root window is switched to the NOVELTY tab and shown,
                        // even if handling the result threw.
                        getRootMenu(VinylMarketStage.this)
                            .changeMode(VinylMarketTabs.Tab.NOVELTY);
                        VinylMarketStage.this.showWindow(getRootMenu(VinylMarketStage.this));
                        VinylMarketStage.this.hideOverlay();
                    }
                }
            });
        } catch (final NumberFormatException e) {
            hideOverlay();
        } catch (CarIdException e) {
            hideOverlay();
            handleError(e);
        }
    }

    public void endBusy() {
        pendingOps -= 1;
        // Clamped so extra endBusy calls cannot go below 0; e.g. at 0, endBusy gives -1, then 0,
        // and hideOverlay runs again.
        if (pendingOps < 0) pendingOps = 0;

        if (pendingOps == 0) hideOverlay();
    }

    public final void refreshMoney() {
        int money = GameApp.getInstance().getActiveUser().getVinylMarketInfo().getVinylsInCommonBlock();
        getTopBar().setSelection(money);
    }

    public void beginBusy() {
        // Loading is shown only on the step from 0 to 1; e.g. two beginBusy then one endBusy leave
        // 1 and keep the overlay.
        if (pendingOps == 0) showLoading(null);

        pendingOps += 1;
    }

    public void updateMoney(int amount) {
        // The top bar shows the raw amount while the stored count is clamped to 0 through the
        // per-user maximum; e.g. amount 12 with maximum 10 shows 12 and stores 10.
        getTopBar().setSelection(amount);
        int maxVinylCount = VinylBlockCache.getFirstInactive().getMaxVinylPerUser();
        GameApp.getInstance().getActiveUser().getVinylMarketInfo().setVinylsInCommonBlock(MathUtils.clamp(amount, 0, maxVinylCount));
    }

    public final void showEmptyState() {
        // The root window's warning is what users without market access see.
        rootMenu.showWarning();
    }

    public final void resetMenus() {
        // The root window requests a reload and the lots window is reset and reloaded.
        rootMenu.requestReload();
        lotsMenu.resetAndReload();
    }

}
