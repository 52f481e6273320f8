package mobi.briderix.racing.android;

/**
 * Default bodies of the race listener hooks, for implementers that keep them.
 */
public final class ListenerUtils {

    private ListenerUtils() {
    }

    /**
     * The default retry hook does nothing.
     */
    public static void onRetry(RaceScreen.RaceListener listener) {
    }
}
