/*
 * Static access to the shared do-nothing callbacks from Callbacks, plus empty static methods.
 * getEmpty casts the shared value callback to whatever type the caller requests.
 */
package mobi.briderix.racing.android;

public final class SentinelHolder {

    private static final Callbacks voidAction;

    public static Callbacks getInstance() {
        return voidAction;
    }

    public static <T> Callbacks.ValueCallback<T> getEmpty() {
        return (Callbacks.ValueCallback<T>) Callbacks.valueAction;
    }

    public static void doNothing() {
    }

    public static void consume(Object obj) {
    }

    static {
        voidAction = Callbacks.voidAction;
    }
}
