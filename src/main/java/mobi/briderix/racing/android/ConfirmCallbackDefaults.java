package mobi.briderix.racing.android;

/**
 * Default body of ConfirmDialog3.ConfirmCallback's close hook: it does nothing. Implementers that
 * keep the hook call it.
 */
public final class ConfirmCallbackDefaults {

    private ConfirmCallbackDefaults() {
    }

    public static void onClose(ConfirmDialog3.ConfirmCallback callback) {
    }

    public static void close(ConfirmDialog3.ConfirmCallback callback) {
    }
}
