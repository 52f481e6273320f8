package mobi.briderix.racing.android;

/**
 * Default bodies of the dialog callback hooks that an implementer does not need: each one does
 * nothing. Implementers call them from the hooks they keep empty.
 */
public final class DialogCallbackDefaults {

    private DialogCallbackDefaults() {
    }

    public static void onShown(BaseDialog2.DialogCallback callback) {
    }

    public static void onShow(BaseDialog2.DialogCallback callback) {
    }

    public static void onHidden(BaseDialog2.DialogCallback callback) {
    }

    public static void onHide(BaseDialog2.DialogCallback callback) {
    }

    public static void onClosed(BaseDialog2.DialogCallback callback) {
    }

    public static void onRefresh(BaseDialog2.DialogCallback callback) {
    }

    public static void onPause(BaseDialog2.DialogCallback callback) {
    }

    public static void onResume(BaseDialog2.DialogCallback callback) {
    }

    public static void onStop(BaseDialog2.DialogCallback callback) {
    }
}
