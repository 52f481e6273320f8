/*
 * Shows the map as a MapView window and turns each map click event, received through @Handler
 * methods, into a switch to another screen. The constructor turns off continuous rendering, sets
 * the WorldManager volume to 0, sets up the window callback and top bar, and subscribes
 * scrollListener to TimedEntry messages on the network pipe. dispose undoes that subscription with
 * the same class and listener. Before leaving for most destinations, the screen saves the map's
 * scroll position in the game preferences under mapLastScrollX and mapLastScrollY.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.Gdx;

import net.engio.mbassy.listener.Handler;

public class MapScreen extends BaseScreen2 {

    /**
     * Receives this screen; it is registered for TimedEntry messages in the constructor and
     * removed in dispose.
     */
    public InviteScreenHandler scrollListener = new InviteScreenHandler(this);
    public MapView mapStage;

    public MapScreen(final BaseScreen parent) {
        super(parent, true);
        setTitle("MapStage");

        // Assigned before setupListeners runs, because setupListeners sets the callback on it.
        mapStage = addWindow(new MapView(this));
        // Frames are then drawn only when rendering is requested or input arrives, not on every
        // loop.
        Gdx.graphics.setContinuousRendering(false);

        WorldManager.getInstance().setVolume(0.0f);

        setupListeners();
        showInitialMenu();

        // Subscribes last, once the window, its callback and the top bar are in place.
        GameApp.getInstance().getNetworkPipe().subscribe(TimedEntry.class, scrollListener);
    }

    private void setupListeners() {

        mapStage.setCallback(new BaseDialog2.DialogCallback() {
            @Override
            public void onShowing() {

                // resetAll runs first so panels from the earlier bar state, such as the one
                // showInitialMenu sets, are cleared before back, currency and bank are shown.
                final ContractHeaderPanel topBar = getTopBar();

                topBar.resetAll();

                topBar.showPanel(ButtonId.BACK);
                topBar.showPanel(ButtonId.CURRENCY);
                topBar.showPanel(ButtonId.BANK);
            }

            @Override
            public void onAttached() {
                DialogCallbackDefaults.onRefresh(this);
            }

            @Override
            public void onBackPressed() {
                // Back returns to the garage load screen without saving the scroll position.
                GameApp.getInstance().showScreen(new GarageLoadScreen(MapScreen.this.getGame()));
            }

            @Override
            public void onDismissed() {
                DialogCallbackDefaults.onHide(this);
            }
        });
    }

    @Override
    public void dispose() {
        super.dispose();

        // The map window is disposed after the base screen's own cleanup.
        mapStage.dispose();

        GameApp.getInstance().getNetworkPipe().unsubscribe(TimedEntry.class, scrollListener);
    }

    /**
     * load() calls the anonymous class's own getGame, which returns GameApp.getInstance(), and
     * shows a MapLoadingScreen; onSwapClicked hands this loader to the garage loading screen.
     */
    public final Loadable createMapLoader() {
        return new Loadable() {
            @Override
            public void load() {
                getGame().showScreen(new MapLoadingScreen(getGame()));
            }

            public GameApp getGame() {
                return GameApp.getInstance();
            }
        };
    }

    public final void saveScrollPosition() {

        GameApp.getInstance().getPreferences().putFloat(
                "mapLastScrollX", mapStage.getScrollX());

        GameApp.getInstance().getPreferences().putFloat(
                "mapLastScrollY", mapStage.getScrollY());

        // putFloat alone does not persist in libGDX preferences; flush writes both values out.
        GameApp.getInstance().getPreferences().flush();
    }

    /**
     * Called from the constructor so the bar starts with the back panel before the map window's
     * onShowing callback sets its fuller bar.
     */
    public void showInitialMenu() {
        ContractHeaderPanel topBar = getTopBar();

        topBar.resetAll();
        topBar.showPanel(ButtonId.BACK);
    }

    @Override
    public void onShow() {
        super.onShow();

        // Shows the map window each time the screen is shown, after the base class's own onShow.
        showWindow(mapStage);
    }

    @Handler
    public void onShowroomClicked(MapEvents.ShowroomClicked event) {
        GameApp.getInstance().showScreen(new PreloadScreen(getGame()));
    }

    @Handler
    public void onMarketClicked(MapEvents.MarketClicked event) {
        // This handler and each one after it save the scroll position before showing the next
        // screen.
        saveScrollPosition();
        GameApp.getInstance().showScreen(new ShopScreen2(getGame()));
    }

    @Handler
    public void onSaleClicked(MapEvents.SaleClicked event) {
        saveScrollPosition();
        GameApp.getInstance().showScreen(new AssetLoadScreen(getGame()));
    }


    @Handler
    public void onSwapClicked(MapEvents.SwapClicked event) {
        saveScrollPosition();
        // With createMapLoader, the garage loading screen leads back to a MapLoadingScreen.
        GameApp.getInstance().showScreen(new GarageLoadingScreen(getGame(), createMapLoader()));
    }

    @Handler
    public void onTournamentShopClicked(MapEvents.TournamentShopClicked event) {
        saveScrollPosition();

        GameApp.getInstance().showScreen(new DealerScreen(getGame(), 2));
    }

    @Handler
    public void onShopClicked(MapEvents.ShopClicked event) {
        saveScrollPosition();

        GameApp.getInstance().showScreen(new DealerScreen(getGame(), 1));
    }

    @Handler
    public void onVinylMarketClicked(MapEvents.VinylMarketClicked event) {
        saveScrollPosition();
        GameApp.getInstance().showScreen(new ShopScreen(getGame()));
    }

    @Handler
    public void onPaintClicked(MapEvents.PaintClicked event) {
        saveScrollPosition();
        GameApp.getInstance().showScreen(new PaintScreen(getGame(), 1, 2, 3, 1, 4));
    }

    @Handler
    public void onCraftClicked(MapEvents.CraftClicked event) {
        saveScrollPosition();
        GameApp.getInstance().showScreen(
                new CraftLoader(getGame(), new MapLoadingScreen(getGame())).withOffsets(1, -1));
    }

    @Handler
    public void onClanClicked(ClanClickedEvent event) {
        saveScrollPosition();
        GameApp.getInstance().showScreen(
                new ClanSceneLoader(getGame(), new MapLoadingScreen(getGame())));
    }

    @Handler
    public void onCarWashClicked(MapEvents.CarWashClicked event) {
        saveScrollPosition();
        GameApp.getInstance().showScreen(new CarWashScreen(getGame()));
    }

    @Handler
    public void onPrestigeShopClicked(MapEvents.PrestigeShopClicked event) {
        saveScrollPosition();

        GameApp.getInstance().showScreen(new DealerScreen(getGame(), 3));
    }

    @Handler
    public void onGAIClicked(MapEvents.GaiClicked event) {
        saveScrollPosition();
        GameApp.getInstance().showScreen(new GameScreenLoader(getGame(), CountryPlateRegistry.Country.RU));
    }
}
