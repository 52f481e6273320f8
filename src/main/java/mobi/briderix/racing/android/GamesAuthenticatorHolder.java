/*
 * Keeps one process-wide holder that pairs an authentication watcher with the games configuration
 * for the application. getInstance creates it lazily through an atomic compare-and-set.
 * startWatching must be called afterward to start the watcher.
 */
package mobi.briderix.racing.android;

import android.app.Application;

import java.util.concurrent.atomic.AtomicReference;

public final class GamesAuthenticatorHolder {
    public static final AtomicReference instance;
    public final AuthenticationWatcher authenticator;
    public final GamesComponent config;

    public final void startWatching() {
        GamesLog.debug("AutomaticGamesAuthenticator", "startWatching()");
        authenticator.start();
    }

    public final GamesComponent getConfig() {
        return this.config;
    }

    public GamesAuthenticatorHolder(Application app, GamesComponent config) {
        authenticator = new AuthenticationWatcher(this, app, null);
        this.config = config;
    }

    public static GamesAuthenticatorHolder getInstance(Application app) {
        GamesAuthenticatorHolder holder = (GamesAuthenticatorHolder) instance.get();
        if (holder != null) {
            return holder;
        } else {
            // When two threads race, only the first compareAndSet stores its holder. The losing
            // thread's object is dropped, and the re-read below returns the stored holder.
            instance.compareAndSet(null, new GamesAuthenticatorHolder(app, GamesComponent.getInstance(app)));
            holder = (GamesAuthenticatorHolder) instance.get();
            return Checks.requireObject(holder);
        }
    }

    static {
        instance = new AtomicReference();
    }
}
