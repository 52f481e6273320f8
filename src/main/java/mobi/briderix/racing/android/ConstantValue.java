/*
 * Holds a single fixed int and offers a factory that converts any IntValued.
 */
package mobi.briderix.racing.android;

public class ConstantValue extends ValueOrdered implements ValueHolder3 {
    public final int value;

    public ConstantValue(int value) {
        this.value = value;
    }

    public static ConstantValue fromValue(IntValued another) {
        // Returns the same instance when it is already a ConstantValue. Otherwise it reads the
        // value once into a new object.
        if (another instanceof ConstantValue) {
            return (ConstantValue) another;
        }
        return new ConstantValue(another.getValue());
    }

    @Override
    public int getValue() {
        return value;
    }
}
