/*
 * Holds one MethodHandleHolder value; fromWrapper returns a ValueWrapper2 argument itself and
 * wraps any other holder's value through MethodHandleHolder.of.
 */
package mobi.briderix.racing.android;

public class ValueWrapper2 extends ComparableValue4 implements ValueHolder3 {

    public final MethodHandleHolder value;

    public ValueWrapper2(MethodHandleHolder value) {
        this.value = value;
    }

    public static ValueWrapper2 fromWrapper(ValueHolder7 wrapper) {
        if (wrapper instanceof ValueWrapper2) {
            return (ValueWrapper2) wrapper;
        }

        return new ValueWrapper2(MethodHandleHolder.of(wrapper.getValue()));
    }

    @Override
    public MethodHandleHolder getValue() {
        return value;
    }

}
