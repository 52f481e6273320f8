/*
 * Immutable byte holder; from reuses an argument that is already a ByteValue, otherwise it wraps
 * its value, and null input fails on getValue.
 */
package mobi.briderix.racing.android;

/**
 * Holds a single byte value.
 */
public class ByteValue extends ComparableValue implements ValueHolder3 {

    public final byte value;

    public static ByteValue from(ByteValueHolder value) {
        if (value instanceof ByteValue) {
            return (ByteValue) value;
        }
        return new ByteValue(value.getValue());
    }

    public ByteValue(byte value) {
        this.value = value;
    }

    @Override
    public byte getValue() {
        return value;
    }

}
