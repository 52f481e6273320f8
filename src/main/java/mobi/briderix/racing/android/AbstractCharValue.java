/*
 * Implements ordering, equality and hashing for char values from getValue(). compareTo sorts by
 * getValueType() first, which is 3 here, and breaks ties by character code, so 'A' sorts before
 * 'a'.
 */
package mobi.briderix.racing.android;

/**
 * Базовая реализация {@link CharValue2}
 */
public abstract class AbstractCharValue implements CharValue2 {
    @Override
    public int compareTo(Keyed o) {
        int result =  Integer.compare(getValueType(), o.getValueType());

        if (result != 0) {
            return result;
        }

        // Reached only when value types match. A Keyed of type 3 that is not a CharValue2 makes
        // this cast throw ClassCastException.
        CharValue2 other = (CharValue2) o;

        return Character.compare(getValue(), other.getValue());
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof CharValue2 && getValue() == ((CharValue2) obj).getValue();
    }

    @Override
    public int hashCode() {
        return Character.hashCode(getValue());
    }

    @Override
    public int getValueType() { return 3; }

    @Override
    public String toString() { return ObjectDumper.INSTANCE.dump(this); }
}
