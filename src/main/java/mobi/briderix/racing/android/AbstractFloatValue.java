/*
 * Compares and hashes values that each carry a single float. Subclasses supply getValue, while
 * this class fixes the type code at 16 and renders toString through ObjectDumper.
 */
package mobi.briderix.racing.android;

public abstract class AbstractFloatValue implements ValueProvider2 {

    @Override
    public int compareTo(Keyed nd) {
        int rankCompare = Integer.compare(getValueType(), nd.getValueType());
        if (rankCompare != 0) {
            return rankCompare;
        } else {
            // Reached only when both type codes match; for example, 1.5f against 2.0f gives a
            // negative result.
            return Float.compare(getValue(), ((ValueProvider2) nd).getValue());
        }
    }

    @Override
    public boolean equals(Object obj) {
        // Comparing raw bits makes 0.0f and -0.0f unequal and lets a NaN equal itself, matching
        // hashCode below.
        return obj != null && obj instanceof ValueProvider2
                && Float.floatToRawIntBits(getValue()) == Float.floatToRawIntBits(((ValueProvider2) obj).getValue());
    }

    @Override
    public int hashCode() {
        return Float.floatToRawIntBits(getValue());
    }

    @Override
    public int getValueType() {
        return 16;
    }

    @Override
    public String toString() {
        return ObjectDumper.INSTANCE.dump(this);
    }
}
