/*
 * Chooses the first screen from two flags. When fullLoad is set it returns a loading screen
 * directly; otherwise it returns a GameScreen2 wrapping a loader. discover selects the AssetScreen
 * path instead of the garage path.
 */
package mobi.briderix.racing.android;

public class ScreenFactory2 implements StateProvider {

    @Override
    public boolean isActive() {
        return true;
    }

    @Override
    public BaseScreen createState(boolean fullLoad, boolean discover) {
        if (fullLoad) {
            if (discover) {
                return new AssetScreen(GameApp.getInstance());
            }
            // Only the full garage load starts the platform asset loader, and it does so after
            // creating the screen.
            GarageLoadScreen nt = new GarageLoadScreen(GameApp.getInstance());
            GameApp.getInstance().getPlatformApi().getAssetLoader().start();
            return nt;
        }
        // When fullLoad is false, the same discover choice is made, but the screen is wrapped in a
        // GameScreen2 with a matching loader.
        if (discover) {
            return new GameScreen2(GameApp.getInstance(), new AssetScreen.GameScreenLoader(GameApp.getInstance()));
        }
        return new GameScreen2(GameApp.getInstance(), new GarageLoadScreen.ScreenLauncher(GameApp.getInstance()));
    }
}
