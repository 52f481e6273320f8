package mobi.briderix.racing.android;

public class NullPointerFactory {

    /**
     * Creates a {@code NullPointerException} for a key whose object is null.
     *
     * @param value class of the requested object.
     * @param key   key
     * @return specific instance of {@code NullPointerException}
     */
    public static <K> NullPointerException createNullKeyError(Class<?> value, K key) {
        // Gives a message such as "class Foo: Provide by key: 5, object is null". The exception is
        // returned, not thrown.
        return new NullPointerException(value + ": Provide by key: " + key + ", object is null");
    }
}
