package mobi.briderix.racing.android;

/**
 * Loads the value for a key and hands it to the callback, possibly later.
 */
public interface AsyncLoader<K, T> {

    interface Callback<T> {
        void invoke(T value);
    }

    void load(K key, Callback<T> callback);
}
