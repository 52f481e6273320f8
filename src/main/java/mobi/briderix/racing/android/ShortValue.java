/*
 * Immutable holder of one short value.
 */
package mobi.briderix.racing.android;

public class ShortValue extends ShortValueKey implements ValueHolder3 {
    public final short value;

    public ShortValue(short value) {
        this.value = value;
    }

    public static ShortValue from(ShortValueProvider valueProvider) {
        // An existing ShortValue is returned as is; any other provider has its current value
        // copied into a new holder, which does not follow later changes.
        if (valueProvider instanceof ShortValue) {
            return (ShortValue) valueProvider;
        } else {
            return new ShortValue(valueProvider.getValue());
        }
    }

    @Override
    public short getValue() {
        return value;
    }
}
