package mobi.briderix.racing.android;

/**
 * Orders by value type first and by double value within the same type. Equality and hashing use
 * the value's bits alone.
 */
public abstract class AbstractValue implements NumberSource {

    @Override
    public int compareTo(Keyed other) {
        int typeCompare = Integer.compare(getValueType(), other.getValueType());
        if (typeCompare != 0) {
            return typeCompare;
        }
        return Double.compare(getValue(), ((NumberSource) other).getValue());
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof NumberSource
                && Double.doubleToRawLongBits(getValue()) == Double.doubleToRawLongBits(((NumberSource) obj).getValue());
    }

    @Override
    public int hashCode() {
        long bits = Double.doubleToRawLongBits(getValue());
        return (int) (bits ^ (bits >>> 32));
    }

    @Override
    public int getValueType() {
        return 17;
    }

    @Override
    public String toString() {
        return ObjectDumper.INSTANCE.dump(this);
    }
}
