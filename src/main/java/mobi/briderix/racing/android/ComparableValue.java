/*
 * Orders byte-value holders first by value type, which is 0 here, and then by getValue. Equality
 * and hashCode use getValue alone, so two holders of different types but with the same value count
 * as equal.
 */
package mobi.briderix.racing.android;

public abstract class ComparableValue implements ByteValueHolder {
    @Override
    public int getValueType() {
        return 0;
    }

    @Override
    public int compareTo(Keyed other) {
        int zoneCompare = Integer.compare(getValueType(), other.getValueType());
        if (zoneCompare != 0) {
            return zoneCompare;
        }
        // A Keyed object that is not a ByteValueHolder makes this cast throw ClassCastException.
        return Integer.compare(getValue(), ((ByteValueHolder) other).getValue());
    }

    @Override
    public boolean equals(Object obj) {
        return  (obj instanceof ByteValueHolder) &&
                getValue() == ((ByteValueHolder) obj).getValue();
    }

    @Override
    public int hashCode() {
        return getValue();
    }

    @Override
    public String toString() {
        return ObjectDumper.INSTANCE.dump(this);
    }
}
