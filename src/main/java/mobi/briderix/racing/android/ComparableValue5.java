/*
 * Base value type whose equality, hash and ordering come from getValue(). equals accepts any
 * ValueProvider6, and compareTo orders first by getValueType, fixed here at 21, and then by the
 * values themselves.
 */
package mobi.briderix.racing.android;

public abstract class ComparableValue5 implements ValueProvider6 {
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ValueProvider6) {
            return getValue().equals(((ValueProvider6) obj).getValue());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return getValue().hashCode();
    }

    @Override
    public int compareTo(Keyed nd) {
        int compare = Integer.compare(getValueType(), nd.getValueType());
        return compare != 0 ? compare : getValue().compareTo(((ValueProvider6) nd).getValue());
    }

    @Override
    public String toString() {
        return ObjectDumper.INSTANCE.dump(this);
    }

    @Override
    public int getValueType() {
        return 21;
    }
}
