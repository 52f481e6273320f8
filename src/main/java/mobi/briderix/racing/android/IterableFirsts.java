package mobi.briderix.racing.android;

public final class IterableFirsts {

    // The second argument is not used: an empty iterable always yields null.
    public static <T> T firstOrDefault(Iterable<T> iterable, T defaultValue) {
        // Returns on the first element, so at most one element is read from the iterator.
        for (T element : iterable) {
            return element;
        }
        return null;
    }
}
