/*
 * Wraps an int listener, returning the listener that callers should use instead.
 */
package mobi.briderix.racing.android;

public interface ValueWrapper5 {
    IntListener wrap(IntListener listener);

    interface IntListener {
        void onValue(int value);
    }
}
