/*
 * Moves on to garage or tuning screens after reporting damage to the server API. Both entry points
 * first call applyDamage with the given state and amount, then either hand a new screen to the
 * launcher callback or run a supplied Loadable. create wires the API supplier and the screen
 * callback to the game application.
 */
package mobi.briderix.racing.android;

import mobi.briderix.racing.android.MarketEngine.DamageState;

public class ScreenLauncher {
    public final Callbacks.ValueCallback<BaseScreen> launcher;
    public final FunctionHolder<ServerApi> screenProvider;

    public static ScreenLauncher create() {
        return new ScreenLauncher(GameApp.getInstance()::getGameSession, GameApp.getInstance()::showScreen);
    }

    public void openEmbedded(BaseScreen2 gameScreen, DamageState damageState, float f) {
        this.screenProvider.invoke().applyDamage(damageState, f);
        GarageLoadScreen.ScreenLauncher step = new GarageLoadScreen.ScreenLauncher(gameScreen.getGame());
        // The loading screen is given the garage launch step and a panel selection for
        // TuningScreen.
        this.launcher.invoke(new AssetLoadingScreen2(gameScreen.getGame(), step, false, new PanelSelection(TuningScreen.class)));
    }

    public void openScreen(BaseScreen2 gameScreen, Loadable loadable, DamageState damageState, float f) {
        this.screenProvider.invoke().applyDamage(damageState, f);
        // A supplied Loadable takes over the transition; only without one is the garage load
        // screen shown.
        if (loadable != null) {
            loadable.load();
        } else {
            this.launcher.invoke(new GarageLoadScreen(gameScreen.getGame()));
        }
    }

    public ScreenLauncher(FunctionHolder<ServerApi> invokerFunction, Callbacks.ValueCallback<BaseScreen> valueCallback) {
        this.screenProvider = invokerFunction;
        this.launcher = valueCallback;
    }
}
