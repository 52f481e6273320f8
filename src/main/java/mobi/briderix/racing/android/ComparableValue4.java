/*
 * Orders value holders by their type number and then by their value, while equality and hashing
 * use the value alone.
 */
package mobi.briderix.racing.android;

/**
 * Orders by {@link #getValueType()} first, then by {@link #getValue()}.
 */
public abstract class ComparableValue4 implements ValueHolder7 {

    @Override
    public int compareTo(Keyed obj) {
        final int typeOrder = getValueType();
        final int otherTypeOrder = obj.getValueType();

        int comparison = Integer.compare(typeOrder, otherTypeOrder);
        if (comparison != 0) {
            return comparison;
        }

        // Reached only when both type numbers match, for example 22 and 22. The other object must
        // then be a ValueHolder7, or the cast fails.
        return getValue().compareTo(((ValueHolder7) obj).getValue());
    }

    @Override
    public int getValueType() {
        return 22;
    }

    @Override
    public boolean equals(Object obj) {
        // The type number plays no part here, so two holders with equal values are equal even when
        // their type numbers differ.
        if (obj instanceof ValueHolder7) {
            return getValue().equals(((ValueHolder7) obj).getValue());
        }

        return false;
    }

    @Override
    public int hashCode() {
        return getValue().hashCode();
    }

    @Override
    public String toString() {
        return ObjectDumper.INSTANCE.dump(this);
    }
}
