/*
 * Handles the response to the session's purchase request. It feeds the response to the game
 * session, reloads the garage menu's cars and all screens, then asks libGDX for a redraw.
 */
package mobi.briderix.racing.android;

public class AfterPurchaseCallback extends RequestCallback {

    public final MenuActionHandler menuHandler;

    public AfterPurchaseCallback(MenuActionHandler menuHandler, BaseScreen2 screen) {
        super(screen);
        this.menuHandler = menuHandler;
    }

    @Override
    public void onResponse(Packet response) {
        GameApp.getInstance().getGameSession().handleResponse(response);
        Dispatcher3.garageMenuOf(menuHandler.dispatcher).reloadCars();
        Dispatcher3.reloadScreens(menuHandler.dispatcher);
        com.badlogic.gdx.Gdx.graphics.requestRendering();
    }
}
