/*
 * Holds a TypedStringList as its value; wrap returns a provider that is already a ValueWrapper3 as
 * it is instead of wrapping it again.
 */
package mobi.briderix.racing.android;

public class ValueWrapper3 extends ComparableValue5 implements ValueHolder3 {

    public final TypedStringList value;

    public ValueWrapper3(TypedStringList value) {
        this.value = value;
    }

    public static ValueWrapper3 wrap(ValueProvider6 valueProvider) {
        if (valueProvider instanceof ValueWrapper3) {
            return (ValueWrapper3) valueProvider;
        }
        // Any other provider's value is converted with TypedStringList.from and wrapped in a new
        // instance.
        return new ValueWrapper3(TypedStringList.from(valueProvider.getValue()));
    }

    @Override
    public TypedStringList getValue() {
        return value;
    }
}
