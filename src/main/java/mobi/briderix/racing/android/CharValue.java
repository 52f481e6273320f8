package mobi.briderix.racing.android;

/**
 * Base class for supplying char values.
 */
public class CharValue extends AbstractCharValue implements ValueHolder3 {
    /**
     * Constructs a new value holder with the specified char value.
     *
     * @param value the value
     */
    public CharValue(final char value) {
        this.value = value;
    }

    /**
     * Gets the value.
     *
     * @return the value
     */
    @Override
    public char getValue() {
        return this.value;
    }

    /**
     * Wrap char supplier. Uses existing supplier as is or wraps it into CharValue.
     *
     * @param value The other value.
     * @return The new value supplier.
     */
    public static CharValue wrap(final CharValue2 value) {
        // An existing CharValue is returned as the same instance. Any other supplier is read once
        // into a new CharValue, so later changes in the source are not seen.
        return value instanceof CharValue ? (CharValue) value : new CharValue(value.getValue());
    }

    /**
     * The hidden value.
     */
    public final char value;
}
