package mobi.briderix.racing.android;

/**
 * Observable value: get reads it, and listeners can be added or removed to receive onChanged calls
 * with a value.
 */
public interface Property<T> {
    T get();

    void addListener(Listener2<T> listener);

    void removeListener(Listener2<T> listener);

    public interface Listener2<T> {
        void onChanged(T value);
    }
}
