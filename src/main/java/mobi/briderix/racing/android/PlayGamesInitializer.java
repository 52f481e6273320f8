/*
 * Creates a single holder of the application and three services on the first initialize call,
 * stores it in a static reference and starts those services. initialize sets a static flag on
 * every call. getApplication requires that flag before reading the stored application.
 */
package mobi.briderix.racing.android;

import android.app.Application;
import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

public final class PlayGamesInitializer {
    public static final AtomicReference instance = new AtomicReference();
    public static boolean initialized = false;
    public final Application app;
    public final GamesAuthenticatorHolder gameClient;
    public final ActivityTracker playerClient;
    public final PlatformServices achievementClient;

    public PlayGamesInitializer(Application application, GamesAuthenticatorHolder gameClient, ActivityTracker activityTracker, PlatformServices achievementClient) {
        this.app = application;
        this.gameClient = gameClient;
        this.playerClient = activityTracker;
        this.achievementClient = achievementClient;
    }

    public static void initialize(Context ctx) {
        Preconditions4.checkArgument(ctx != null);
        // The unlocked check skips the lock once an instance exists, and the locked recheck keeps
        // two racing threads from both building one.
        if (PlayGamesInitializer.instance.get() == null) {
            synchronized (PlayGamesInitializer.instance) {
                if (PlayGamesInitializer.instance.get() == null) {
                    Context appCtx = ctx.getApplicationContext();
                    // If no application context is returned, ctx itself is cast to Application
                    // instead.
                    Application app = appCtx != null ? (Application) appCtx : (Application) ctx;
                    GamesAuthenticatorHolder gameClient = GamesAuthenticatorHolder.getInstance(app);
                    ActivityTracker playerClient = ActivityTracker.getInstance(app);
                    PlatformServices pgs = PlatformServices.create(ctx);
                    PlayGamesInitializer playGamesSdk = new PlayGamesInitializer(app, gameClient, playerClient, pgs);
                    // The instance is published before its three services are started.
                    PlayGamesInitializer.instance.set(playGamesSdk);
                    playGamesSdk.achievementClient.dispose();
                    playGamesSdk.gameClient.startWatching();
                    playGamesSdk.playerClient.register();
                }
            }
        }

        // This is set outside the lock on every call, including repeat calls.
        PlayGamesInitializer.initialized = true;

    }

    public static void checkInitialized() {
        // Fails through Preconditions2 with this message until initialize has run.
        Preconditions2.checkState(PlayGamesInitializer.initialized, "PlayGamesSdk has not been initialized. Ensure that PlayGamesSdk.initialize() has been called.");
    }

    public static Application getApplication() {
        checkInitialized();
        return ((PlayGamesInitializer) PlayGamesInitializer.instance.get()).app;
    }
}
