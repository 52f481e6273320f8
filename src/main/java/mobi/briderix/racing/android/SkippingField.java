package mobi.briderix.racing.android;

/**
 * Wraps another field such that one value is skipped.
 */
public final class SkippingField extends T50 {
    public final GG base;
    public final int skipValue;
    public transient int minValue;

    public SkippingField(final GG base, final k30 wrappedField) {
        this(base, wrappedField, 0);
    }

    public SkippingField(final GG base, final k30 wrappedField, final int skipValue) {
        super(wrappedField);
        this.base = base;
        // The minimum shifts around the skipped value. A wrapped minimum below it drops by one; a
        // minimum equal to it becomes skip + 1. With skip 0, a minimum of 0 becomes 1.
        int min = super.q();
        if (min < skipValue) {
            minValue = --min;
        } else if (min == skipValue) {
            minValue = skipValue + 1;
        } else {
            minValue = min;
        }
        this.skipValue = skipValue;
    }

    private Object readResolve() {
        return v().F(base);
    }

    @Override
    public long E(long instant, int i) {
        Fj0.g(this, i, minValue, m());
        // Values at or below skipValue move up by one before reaching the wrapped field, and
        // skipValue itself is rejected. With skip 0, -1 is stored as 0.
        if (i <= skipValue) {
            if (i == skipValue) {
                throw new rK0(Chronology2.V(), Integer.valueOf(i), null, null);
            }
            i++;
        }
        return super.E(instant, i);
    }

    @Override
    public int c(final long instant) {
        int value = super.c(instant);
        // This is the reverse mapping: with skip 0, a stored 0 reads back as -1.
        if (value <= skipValue) {
            value--;
        }
        return value;
    }

    @Override
    public int q() {
        return minValue;
    }
}
