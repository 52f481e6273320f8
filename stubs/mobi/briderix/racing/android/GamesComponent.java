// Stand-in for Play Games Services v2's per-application SDK component (what
// PlayGames.getGamesSignInClient and the player client run through). No Play Games service is
// reached here: the player is never signed in on its own, and requests fail with status 17
// (API_UNAVAILABLE).
package mobi.briderix.racing.android;

import android.content.Context;

import com.google.android.gms.common.api.Status;

import java.util.concurrent.atomic.AtomicReference;

public final class GamesComponent {

    private static final AtomicReference<GamesComponent> instance = new AtomicReference<GamesComponent>();

    public final Context context;

    private GamesComponent(Context context) {
        this.context = context;
    }

    /** One component per application; the first caller's context is kept. */
    public static GamesComponent getInstance(Context context) {
        instance.compareAndSet(null, new GamesComponent(context));
        return instance.get();
    }

    public Flow<AuthResult> getAuthFlow() {
        return Tasks2.forResult(new AuthResult(false));
    }

    public Flow submit(PresenterCreator creator) {
        return Tasks2.forException(new StatusException2(new Status(17, "Play Games is not available")));
    }
}
