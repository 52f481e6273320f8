/*
 * Supplies default ordering, equality, hashing and text output for value holders, all built on
 * getValue(); ordering ranks by getValueType() first, which defaults to 23 here.
 */
package mobi.briderix.racing.android;

public abstract class AbstractKeyedValue implements ValueHolder2 {
    public AbstractKeyedValue() {
    }

    @Override
    public int compareTo(Keyed other) {
        int keyCompare = Integer.compare(this.getValueType(), other.getValueType());
        // When the types tie, the values' own ordering decides, so other must be a ValueHolder2 or
        // the cast throws.
        return keyCompare != 0?keyCompare:this.getValue().compareTo(((ValueHolder2)other).getValue());
    }

    @Override
    public int getValueType() {
        return 23;
    }

    @Override
    public boolean equals(Object o) {
        // Equality and hashCode look only at the value, not at the type.
        return o instanceof ValueHolder2?this.getValue().equals(((ValueHolder2)o).getValue()):false;
    }

    @Override
    public int hashCode() {
        return this.getValue().hashCode();
    }

    @Override
    public String toString() {
        return ObjectDumper.INSTANCE.dump(this);
    }
}
