// Stand-in for Play Games Services v2's automatic authenticator (the part of
// com.google.android.gms.games.PlayGamesSdk that signs the player in when an activity comes to
// the front). No Play Games service is reached here: start() only marks it started, and no
// sign-in is ever made on its own.
package mobi.briderix.racing.android;

import android.app.Application;

public final class AuthenticationWatcher {

    public final GamesAuthenticatorHolder holder;
    public final Application application;
    public final Runnable onSignedIn;
    public boolean started;

    public AuthenticationWatcher(GamesAuthenticatorHolder holder, Application application, Runnable onSignedIn) {
        this.holder = holder;
        this.application = application;
        this.onSignedIn = onSignedIn;
    }

    public void start() {
        started = true;
    }
}
