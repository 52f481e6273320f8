/*
 * Four lifecycle hooks for a dialog callback, each with an empty body that ignores its argument.
 */
package mobi.briderix.racing.android;

public final class ItemHandlersKt {
    public static void onPause(BaseDialog2.DialogCallback dialogCallback) {
    }

    public static void onResume(BaseDialog2.DialogCallback dialogCallback) {
    }

    public static void onStart(BaseDialog2.DialogCallback dialogCallback) {
    }

    public static void onStop(BaseDialog2.DialogCallback dialogCallback) {
    }
}
