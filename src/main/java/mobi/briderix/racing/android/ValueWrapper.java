/*
 * Wraps a MethodSignature2 as a ValueHolder3. wrap returns an existing ValueWrapper unchanged and
 * otherwise builds one from the holder's value through MethodSignature2.fromMethod.
 */
package mobi.briderix.racing.android;

public class ValueWrapper extends ComparableValue3 implements ValueHolder3 {
    public final MethodSignature2 value;

    public ValueWrapper(MethodSignature2 value) {
        this.value = value;
    }

    @Override
    public MethodSignature2 getValue() {
        return value;
    }

    public static ValueWrapper wrap(ValueHolder6 holder) {
        if (holder instanceof ValueWrapper) {
            // The same instance is returned, not a new wrapper.
            return (ValueWrapper) holder;
        }
        return new ValueWrapper(MethodSignature2.fromMethod(holder.getValue()));
    }
}
