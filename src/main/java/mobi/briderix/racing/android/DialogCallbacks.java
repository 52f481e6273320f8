package mobi.briderix.racing.android;

/**
 * Default bodies of the optional hooks of dialog and panel callbacks (opening, opened, closed):
 * they do nothing. A callback with no work for a hook calls these.
 */
public final class DialogCallbacks {

    private DialogCallbacks() {
    }

    public static void onOpening(Object callback) {
    }

    public static void onOpened(Object callback) {
    }

    public static void onClosed(Object callback) {
    }
}
