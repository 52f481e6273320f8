package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;

/**
 * What LoginScreen2 runs once the user is logged in and the first screen is shown: the hooks added
 * with add, in their order (see LaunchHooks).
 */
public class PostLoginTask implements Runnable {

    public static final Array<Runnable> hooks = new Array<Runnable>();

    public static void add(Runnable hook) {
        hooks.add(hook);
    }

    @Override
    public void run() {
        LaunchHooks.apply(hooks);
    }
}
