package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;

/**
 * The hooks LoginScreen2 runs when the game starts: after the database is loaded and before the
 * user is requested. Platform code adds them with add.
 */
public final class LaunchHookProvider {

    public static final Array<Runnable> hooks = new Array<Runnable>();

    private LaunchHookProvider() {
    }

    public static Array<Runnable> get() {
        return hooks;
    }

    public static void add(Runnable hook) {
        hooks.add(hook);
    }
}
