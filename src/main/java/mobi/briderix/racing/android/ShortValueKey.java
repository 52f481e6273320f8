/*
 * Gives keys that hold a short value a shared order, equality and hash: keys are ordered by value
 * type first, then by the short itself.
 */
package mobi.briderix.racing.android;

/**
 * Общая логика для ключей которые хранят short значение.
 * 
 */
public abstract class ShortValueKey implements ShortValueProvider {

    @Override
    public int compareTo(Keyed nd) {
        final int otherKind = nd.getValueType();
        final int myKind = this.getValueType();
        final int kindDiff = Integer.compare(myKind, otherKind);
        if (kindDiff != 0) return kindDiff;
        return Short.compare(this.getValue(),
                ((ShortValueProvider) nd).getValue());
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ShortValueProvider)) return false;
        // Only the short is compared, not the value type, so any two providers with equal values
        // are equal.
        return this.getValue() == ((ShortValueProvider) obj).getValue();
    }

    @Override
    public int hashCode() {
        // The short widens to an int, so equal values give equal hashes, as equals requires.
        return this.getValue();
    }

    @Override
    public int getValueType() {
        return 2;
    }

    @Override
    public String toString() {
        return ObjectDumper.INSTANCE.dump(this);
    }

}
