/*
 * Calls the listener's onResult with the payload only when the event code is 1; any other code is
 * ignored.
 */
package mobi.briderix.racing.android;

public final class EventDispatch {
    public static void dispatch(ResultListener5 iResultListener, Object payload, int eventCode) {
        if (eventCode == 1) {
            iResultListener.onResult(payload);
        }
    }
}
