/*
 * Holds one static hook that takes a close listener and does nothing.
 */
package mobi.briderix.racing.android;

public final class InputEvents {
    public static void onEvent(FlatWindow.CloseListener closeListener) {
    }
}
