/*
 * Base value holder of value type 26 that compares, hashes and prints by its held value.
 */
package mobi.briderix.racing.android;

public abstract class ComparableValue3 implements ValueHolder6 {

    /**
     * {@inheritDoc}
     */
    @Override
    public int getValueType() {
        return 26;
    }

    @SuppressWarnings({ "rawtypes", "unchecked" })
    @Override
    public int compareTo(Keyed other) {
        // Orders by value type first, then by comparing the held values; once the types match,
        // other must be a ValueHolder6.
        int result = Integer.compare(getValueType(), other.getValueType());
        if (result != 0) {
            return result;
        }

        return getValue().compareTo(((ValueHolder6) other).getValue());
    }

    @Override
    public boolean equals(Object object) {
        if (object instanceof ValueHolder6) {
            // Equality ignores value type: any ValueHolder6 with an equal value is equal,
            // consistent with hashCode.
            return getValue().equals(((ValueHolder6) object).getValue());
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
