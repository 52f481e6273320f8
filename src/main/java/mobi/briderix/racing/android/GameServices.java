/*
 * Static factories that first call PlayGamesInitializer.checkInitialized and then build service
 * objects from the application that PlayGamesInitializer holds.
 */
package mobi.briderix.racing.android;

import android.app.Activity;

public final class GameServices {

    public static MeSupplier createBillingService(final Activity activity) {
        PlayGamesInitializer.checkInitialized();

        return new ServiceProvider(GamesComponent.getInstance(PlayGamesInitializer.getApplication()), ServiceFactory.create( PlayGamesInitializer.getApplication()));
    }

    public static ValueSource4 createStoreService(final Activity activity) {
        PlayGamesInitializer.checkInitialized();
        return new SettingsProvider2(RequestDispatcher.create(PlayGamesInitializer.getApplication()));
    }
}
