/*
 * StateProvider that picks the start screen from two flags: mode and isDealer.
 */
package mobi.briderix.racing.android;

public class ScreenFactory implements StateProvider {
    @Override
    public boolean isActive() {
        // Always reports inactive.
        return false;
    }

    @Override
    public BaseScreen createState(boolean mode, boolean isDealer) {
        if (mode) {
            if (isDealer) {
                DealerScreen dealerScreen = new DealerScreen(GameApp.getInstance(), 1);
                dealerScreen.setActive(true);
                return dealerScreen;
            } else {
                GarageLoadScreen preloadScreen = new GarageLoadScreen(GameApp.getInstance());
                // Starts the platform preloader before the garage load screen is returned.
                GameApp.getInstance().getPlatformApi().getPreloader().start();
                return preloadScreen;
            }
        } else {
            // When mode is false, the result is always GameScreen2, wrapped around a garage
            // launcher or a dealer loader depending on isDealer.
            return !isDealer?(new GameScreen2(GameApp.getInstance(), new GarageLoadScreen.ScreenLauncher(GameApp.getInstance()))):(new GameScreen2(GameApp.getInstance(), new DealerScreen.DealerScreenLoader(GameApp.getInstance())));
        }

    }
}
