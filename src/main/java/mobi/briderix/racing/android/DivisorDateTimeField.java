/*
 * Exposes a wrapped Joda-Time field's value divided by a fixed divisor as a DateTimeField of its
 * own. get floor-divides the wrapped value. set keeps the wrapped value's remainder and replaces
 * only the quotient, and add scales the amount by the divisor. Minimum and maximum quotients are
 * computed once in the constructors with the same floor division. One construction path takes a
 * plain field and a divisor of at least 2; the other reuses the field, divisor and remainder field
 * of a DividedDateTimeField.
 */
package mobi.briderix.racing.android;

import org.joda.time.DateTimeField;
import org.joda.time.DateTimeFieldType;
import org.joda.time.DurationField;
import org.joda.time.field.FieldUtils;
import org.joda.time.field.ScaledDurationField;

public class DivisorDateTimeField extends DelegatedField {

    public final int divisor;
    /**
     * The duration of one quotient step. It is null when the wrapped field has no duration field.
     */
    public final DurationField divDurationField;
    /**
     * An optional range duration. When it is null, getRangeDurationField falls back to the
     * delegate's.
     */
    public final DurationField durationField;
    public final int minQuotient;
    public final int maxQuotient;

    public DivisorDateTimeField(DateTimeField dateTimeField, DateTimeFieldType type, int mod) {
        // Uses the wrapped field's own range duration field as the range.
        this(dateTimeField, dateTimeField.getRangeDurationField(), type, mod);
    }

    public DivisorDateTimeField(DividedDateTimeField dividedDateTimeField, DateTimeFieldType type) {
        // Passing null makes the range duration come from the delegate.
        this(dividedDateTimeField, null, type);
    }

    public DivisorDateTimeField(DividedDateTimeField dividedDateTimeField, DurationField durationField, DateTimeFieldType type) {
        super(dividedDateTimeField.getField(), type);
        // Takes the divisor as it is, and uses the divided field's remainderField as this field's
        // duration field.
        this.divisor = dividedDateTimeField.divisor;
        this.divDurationField = dividedDateTimeField.remainderField;
        this.durationField = durationField;
        int minQuotient;
        DateTimeField field = getField();
        int minValue = field.getMinimumValue();
        // Division rounded towards negative infinity
        if (minValue >= 0) {
            minQuotient = minValue / this.divisor;
        } else {
            // For minValue −7 and divisor 5 this gives (−6 / 5) − 1 = −2, which is floor(−1.4);
            // plain Java division would give −1.
            minQuotient = ((minValue + 1) / this.divisor) - 1;
        }
        int maxQuotient;
        int maxValue = field.getMaximumValue();
        if (maxValue >= 0) {
            maxQuotient = maxValue / this.divisor;
        } else {
            maxQuotient = ((maxValue + 1) / this.divisor) - 1;
        }
        this.minQuotient = minQuotient;
        this.maxQuotient = maxQuotient;
    }

    public DivisorDateTimeField(DateTimeField dateTimeField, DurationField durationField, DateTimeFieldType type, int divisor) {
        super(dateTimeField, type);
        DurationField dvDurationField;
        // The check comes after super(), so a bad divisor throws only once the delegate is already
        // set.
        if (divisor < 2) {
            throw new IllegalArgumentException("The divisor must be at least 2");
        }
        DurationField baseDuration = dateTimeField.getDurationField();
        if (baseDuration == null) {
            dvDurationField = null;
        } else {
            // One step of this field lasts divisor steps of the wrapped field.
            dvDurationField = new ScaledDurationField(baseDuration, type.getDurationType(), divisor);
        }
        this.divDurationField = dvDurationField;
        this.durationField = durationField;
        this.divisor = divisor;
        int minQuotient;
        int minValue = dateTimeField.getMinimumValue();
        // Division rounded towards negative infinity
        if (minValue >= 0) {
            minQuotient = minValue / divisor;
        } else {
            minQuotient = ((minValue + 1) / divisor) - 1;
        }
        int maxQuotient;
        int maxValue = dateTimeField.getMaximumValue();
        if (maxValue >= 0) {
            maxQuotient = maxValue / divisor;
        } else {
            maxQuotient = ((maxValue + 1) / divisor) - 1;
        }
        this.minQuotient = minQuotient;
        this.maxQuotient = maxQuotient;
    }

    @Override
    public long add(long instant, int value) {
        // For example, value 2 with divisor 100 adds 200 to the wrapped field.
        return getField().add(instant, this.divisor * value);
    }

    @Override
    public long getDifferenceAsLong(long minuendInstant, long subtrahendInstant) {
        // Long division truncates toward zero, so a wrapped difference of −250 with divisor 100
        // gives −2, while get floors.
        return getField().getDifferenceAsLong(minuendInstant, subtrahendInstant) / this.divisor;
    }

    @Override
    public int get(long instant) {
        int remainder = getField().get(instant);
        if (remainder >= 0) {
            return remainder / this.divisor;
        }
        // For wrapped value −1 and divisor 100 this gives (0 / 100) − 1 = −1.
        return ((remainder + 1) / this.divisor) - 1;
    }

    @Override
    public DurationField getDurationField() {
        return this.divDurationField;
    }

    @Override
    public int getMaximumValue() {
        return this.maxQuotient;
    }

    @Override
    public int getMinimumValue() {
        return this.minQuotient;
    }

    @Override
    public DurationField getRangeDurationField() {
        if (this.durationField != null) {
            return this.durationField;
        }
        return super.getRangeDurationField();
    }

    @Override
    public long remainder(long instant) {
        // Reads the quotient of the wrapped field's remainder instant, then writes it into the
        // original instant through set, which keeps the original's remainder.
        long fieldInstant = getField().remainder(instant);
        return set(instant, get(fieldInstant));
    }

    @Override
    public long roundFloor(long instant) {
        DateTimeField field = getField();
        // Zeroes the remainder first, turning wrapped 1987 into 1900 with divisor 100; the wrapped
        // field then floors that instant.
        return field.roundFloor(field.set(instant, get(instant) * this.divisor));
    }

    @Override
    public long set(long instant, int quotient) {
        DateTimeField field = getField();
        // An out-of-range quotient throws here, before the instant is changed.
        FieldUtils.verifyValueBounds(this, quotient, this.minQuotient, this.maxQuotient);
        // With wrapped value 1987, divisor 100 and quotient 20, the result is 20 × 100 + 87 =
        // 2087.
        int remainder = remainderOf(field.get(instant));
        return field.set(instant, (this.divisor * quotient) + remainder);
    }

    // Non-negative remainder of the value modulo the divisor
    public final int remainderOf(int value) {
        if (value >= 0) {
            return value % this.divisor;
        }
        int i = this.divisor;
        // For −7 and divisor 5 this is 4 + (−6 % 5) = 3, since −7 = 5 × (−2) + 3.
        return (i - 1) + ((value + 1) % i);
    }
}
