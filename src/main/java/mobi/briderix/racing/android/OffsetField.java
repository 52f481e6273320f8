/*
 * Wraps a DateTimeField and shifts every value it reports by a fixed non-zero offset: get adds the
 * offset, and set takes it away before delegating. The allowed range is the wrapped field's range
 * moved by the offset, narrowed further by any limits passed in. Rounding, difference and leap
 * questions go straight through, since shifting values does not move instants.
 */
package mobi.briderix.racing.android;

public class OffsetField extends DelegatedField {
    public final int offset;
    public final int minValue;
    public final int maxValue;

    public OffsetField(DateTimeField field, int offset) {
        this(field, field == null ? null : field.getChronology(), offset, Integer.MIN_VALUE, Integer.MAX_VALUE);
    }

    public OffsetField(DateTimeField field, Chronology2 chronology, int offset) {
        this(field, chronology, offset, Integer.MIN_VALUE, Integer.MAX_VALUE);
    }

    public OffsetField(DateTimeField field, Chronology2 chronology, int offset, int minValue, int maxValue) {
        super(field, chronology);
        if (offset == 0) {
            throw new IllegalArgumentException("The offset cannot be zero");
        }
        this.offset = offset;
        // Given limits can only narrow the shifted range. A wrapped range of 0..59 with offset 1
        // becomes 1..60, so a requested maximum of 100 is cut to 60, while 30 would be kept.
        if (minValue < field.getMinimumValue() + offset) {
            this.minValue = field.getMinimumValue() + offset;
        } else {
            this.minValue = minValue;
        }
        if (maxValue > field.getMaximumValue() + offset) {
            this.maxValue = field.getMaximumValue() + offset;
        } else {
            this.maxValue = maxValue;
        }
    }

    // Field operations
    @Override
    public long roundFloor(long instant) {
        return getField().roundFloor(instant);
    }

    @Override
    public long roundCeiling(long instant) {
        return getField().roundCeiling(instant);
    }

    @Override
    public long roundHalfFloor(long instant) {
        return getField().roundHalfFloor(instant);
    }

    @Override
    public long roundHalfCeiling(long instant) {
        return getField().roundHalfCeiling(instant);
    }

    @Override
    public long roundHalfEven(long instant) {
        return getField().roundHalfEven(instant);
    }

    @Override
    public long roundHalfOdd(long instant) {
        return getField().roundHalfOdd(instant);
    }

    @Override
    public long set(long instant, int value) {
        // Bounds are checked on the shifted value before the offset is removed: setting 60 with
        // offset 1 passes 59 to the wrapped field.
        FieldUtils.checkBounds(this, value, minValue, maxValue);
        value -= offset;
        return super.set(instant, value);
    }

    @Override
    public long add(long instant, int value) {
        // The amount is added unshifted, and the result is checked through get, so the range test
        // sees the shifted value.
        long result = super.add(instant, value);
        FieldUtils.checkBounds(this, get(result), minValue, maxValue);
        return result;
    }

    @Override
    public long difference(long minuendInstant, long subtrahendInstant) {
        long result = super.difference(minuendInstant, subtrahendInstant);
        return result;
    }

    @Override
    public int get(long instant) {
        return super.get(instant) + offset;
    }

    @Override
    public DurationField getRangeDurationField() {
        return getField().getRangeDurationField();
    }

    @Override
    public boolean isLeap(long instant) {
        return getField().isLeap(instant);
    }

    @Override
    public int getMaximumValue() {
        return maxValue;
    }

    @Override
    public int getMinimumValue() {
        return minValue;
    }
}
