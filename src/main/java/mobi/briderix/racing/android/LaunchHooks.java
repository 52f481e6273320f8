package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;

/**
 * Runs hooks in their order. A hook that throws is reported and the others still run.
 */
public final class LaunchHooks {

    private LaunchHooks() {
    }

    public static void apply(Array<Runnable> hooks) {
        for (int i = 0; i < hooks.size; i++) {
            try {
                hooks.get(i).run();
            } catch (Exception e) {
                AnalyticsReporter.reportException(e);
            }
        }
    }
}
