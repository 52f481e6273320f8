/*
 * Orders IntValued items by getValueType first and then by getValue. Equality and the hash code
 * depend on getValue alone.
 */
package mobi.briderix.racing.android;

public abstract class ValueOrdered implements IntValued {
    @Override
    public int compareTo(final Keyed other) {
        int result = Integer.compare(getValueType(), other.getValueType());
        if (result == 0) {
            // This cast only runs when the types tie, and it requires the other object to be
            // IntValued; otherwise a ClassCastException is thrown.
            result = Integer.compare(getValue(), ((IntValued) other).getValue());
        }
        return result;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IntValued && this.getValue() == ((IntValued) other).getValue();
    }

    @Override
    public int hashCode() {
        return getValue();
    }

    @Override
    public int getValueType() {
        return 4;
    }

    @Override
    public String toString() {
        return ObjectDumper.INSTANCE.dump(this);
    }
}
