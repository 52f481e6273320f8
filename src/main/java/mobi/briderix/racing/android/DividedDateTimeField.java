/*
 * Exposes the remainder left when a wrapped Joda-Time field's value is divided by a fixed divisor,
 * as a field ranging from 0 to divisor minus one. Reading takes the wrapped value modulo the
 * divisor, kept non-negative. Writing keeps the wrapped value's floor quotient and replaces only
 * the remainder. All rounding and remainder calls pass straight to the wrapped field. The range
 * duration is built by scaling the wrapped unit, supplied by the caller, or taken from a
 * DivisorDateTimeField whose divisor it shares.
 */
package mobi.briderix.racing.android;

import org.joda.time.DateTimeField;
import org.joda.time.DateTimeFieldType;
import org.joda.time.DurationField;
import org.joda.time.field.FieldUtils;
import org.joda.time.field.ScaledDurationField;

public class DividedDateTimeField extends DelegatedField {

    /** The divisor */
    public final int divisor;

    public final DurationField durationField;

    /** The range duration, null if unsupported */
    public final DurationField remainderField;

    public DividedDateTimeField(
            DateTimeField field, DateTimeFieldType type,
            int divisor) {
        super(field, type);
        // Divisors below 2 are rejected, so the range 0..divisor-1 always holds at least two
        // values.
        if (divisor < 2) {
            throw new IllegalArgumentException("The divisor must be at least 2");
        }
        DurationField unit = field.getDurationField();
        // Without a wrapped unit there is nothing to scale, so no range duration is built.
        if (unit == null) {
            this.remainderField = null;
        } else {
            // With a one-year wrapped unit and a divisor of 100, the range duration spans 100
            // years.
            this.remainderField = new ScaledDurationField(unit, type.getRangeDurationType(), divisor);
        }
        this.durationField = field.getDurationField();
        this.divisor = divisor;
    }

    public DividedDateTimeField(
            DateTimeField field, DurationField durationField, DateTimeFieldType type,
            int divisor) {
        super(field, type);
        if (divisor < 2) {
            throw new IllegalArgumentException("The divisor must be at least 2");
        }
        // Here the caller's duration becomes the range duration, while this field's own unit still
        // comes from the wrapped field.
        this.remainderField = durationField;
        this.durationField = field.getDurationField();
        this.divisor = divisor;
    }

    public DividedDateTimeField(DivisorDateTimeField dividedField) {
        this(dividedField, dividedField.getType());
    }

    public DividedDateTimeField(DivisorDateTimeField dividedField, DateTimeFieldType type) {
        // The unit of the field underneath dividedField becomes this field's duration.
        this(dividedField, dividedField.getField().getDurationField(), type);
    }

    public DividedDateTimeField(
            DivisorDateTimeField dividedField, DurationField durationField,
            DateTimeFieldType type) {
        // Wraps the field underneath dividedField rather than dividedField itself, so both read
        // the same raw value and divide it by the same divisor.
        super(dividedField.getField(), type);
        this.divisor = dividedField.divisor;
        this.durationField = durationField;
        this.remainderField = dividedField.divDurationField;
    }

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
    public long remainder(long instant) {
        return getField().remainder(instant);
    }

    // Remainder of the wrapped value by the divisor, kept non-negative for negative values
    @Override
    public int get(long instant) {
        // With divisor 10: 37 gives 7; -1 gives 9 + (0 % 10) = 9; -3 gives 9 + (-2 % 10) = 7; -11
        // gives 9 + (-10 % 10) = 9.
        int quotient = getField().get(instant);
        if (quotient >= 0) {
            return quotient % divisor;
        }
        else {
            return (divisor - 1) + ((quotient + 1) % divisor);
        }
    }

    @Override
    public long set(long instant, int value) {
        // Values outside 0..divisor-1 are rejected before anything changes.
        FieldUtils.verifyValueBounds(this, value, 0, divisor - 1);
        int nonDivided = getField().get(instant);
        int div = getDividedValue(nonDivided);
        // Keeps the quotient and swaps in the new remainder. With divisor 10, wrapped 37 and value
        // 2, the quotient 3 gives 32. Wrapped -11 and value 5 give -2 * 10 + 5 = -15.
        return getField().set(instant, (div * divisor) + value);
    }

    public final int getDividedValue(int dividend) {
        int quotient;
        // Computes floor division. Java's / truncates toward zero, so negative dividends are
        // shifted by one: -1 gives 0 - 1 = -1, -10 gives (-9 / 10) - 1 = -1, and -11 gives (-10 /
        // 10) - 1 = -2.
        if (dividend >= 0) {
            quotient = dividend / divisor;
        }
        else {
            quotient = ((dividend + 1) / divisor) - 1;
        }
        return quotient;
    }

    @Override
    public DurationField getDurationField() {
        return durationField;
    }

    @Override
    public int getMaximumValue() {
        // Matches the bounds that set verifies.
        return divisor - 1;
    }

    @Override
    public DurationField getRangeDurationField() {
        return remainderField;
    }

    @Override
    public int getMinimumValue() {
        return 0;
    }
}
