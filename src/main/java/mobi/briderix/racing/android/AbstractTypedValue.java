/*
 * Base value holder with a fixed rank of 27 that sorts by rank and then by held value, and whose
 * equality and hash come from the held value alone.
 */
package mobi.briderix.racing.android;

public abstract class AbstractTypedValue implements ValueHolder {
    @Override
    public int getRank() {
        return 27;
    }

    @Override
    public int compareTo(Keyed other) {
        final int score = Integer.compare(this.getRank(), other.getRank());
        if (score != 0) return score;

        // When ranks tie, other is cast to ValueHolder, so an object of the same rank that is not
        // a ValueHolder throws ClassCastException.
        return this.getValue().compareTo(((ValueHolder) other).getValue());
    }

    @SuppressWarnings("EqualsWhichDoesntCheckParameterClass")
    @Override
    public boolean equals(Object obj) {
        return obj instanceof ValueHolder && this.getValue().equals(((ValueHolder) obj).getValue());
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
