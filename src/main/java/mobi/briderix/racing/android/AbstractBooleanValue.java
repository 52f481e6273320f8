/*
 * Implements ordering, equality and hashing for boolean values from getValue(). compareTo ranks by
 * getPriority() first, which is 31 here, and breaks ties with false ordering before true.
 */
package mobi.briderix.racing.android;

/**
 * Базовая реализация {@link BooleanValue}
 */
public abstract class AbstractBooleanValue implements BooleanValue {
    @Override
    public int compareTo(Keyed o) {
        int result =  Integer.compare(getPriority(), o.getPriority());

        if (result != 0) {
            return result;
        }

        // Reached only when priorities are equal. A Keyed with priority 31 that is not a
        // BooleanValue makes this cast throw ClassCastException.
        BooleanValue other = (BooleanValue) o;

        return Boolean.compare(getValue(), other.getValue());
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof BooleanValue && getValue() == ((BooleanValue) obj).getValue();
    }

    @Override
    public int hashCode() {
        return getValue() ? 1 : 0;
    }

    @Override
    public int getPriority() { return 31; }

    @Override
    public String toString() { return ObjectDumper.Companion.dump(this); }
}
