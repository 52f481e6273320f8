package mobi.briderix.racing.android;

/**
 * An option row whose value the user changes (a toggle, a choice).
 */
public interface AbstractOption {

    /**
     * Told the option and its new value after each change.
     */
    interface ValueListener<C, V> {
        void onValue(C option, V value);
    }
}
