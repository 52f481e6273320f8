package mobi.briderix.racing.android;

public class NullResults {

    /**
     * Creates a {@code NullPointerException} for a provider that gave no object, the keyless
     * counterpart of NullPointerFactory.createNullKeyError.
     *
     * @param value class of the provider.
     * @return specific instance of {@code NullPointerException}
     */
    public static NullPointerException missingValue(Class<?> value) {
        // Gives a message such as "class Foo: Provide, object is null". The exception is returned,
        // not thrown.
        return new NullPointerException(value + ": Provide, object is null");
    }
}
