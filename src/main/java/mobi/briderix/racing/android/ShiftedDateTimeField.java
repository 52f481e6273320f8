/*
 * Joda-Time delegating field that adds one to wrapped values below leap on read and takes one away
 * on write. A wrapped field that skips the leap value therefore reads as an unbroken range.
 */
package mobi.briderix.racing.android;

import org.joda.time.Chronology;
import org.joda.time.DateTimeField;
import org.joda.time.field.DelegatedDateTimeField;
import org.joda.time.field.FieldUtils;

public final class ShiftedDateTimeField extends DelegatedDateTimeField {

    public final Chronology chronology;
    public final int leap;
    public transient int minValue;

    /**
     * Создает поле, в котором пропущено значение 0.
     */
    public ShiftedDateTimeField(Chronology chronology, DateTimeField dateTimeField) {
        this(chronology, dateTimeField, 0);
    }

    public ShiftedDateTimeField(Chronology chronology, DateTimeField dateTimeField, int leapMonth) {
        super(dateTimeField);
        this.chronology = chronology;

        // With leap 0, a wrapped minimum of -292 becomes -291, and a wrapped minimum of 1 becomes
        // 0.
        int min = super.getMinimumValue();
        if (min < leapMonth) {
            min += 1;
        } else if (min == leapMonth + 1) {
            min = leapMonth;
        }

        minValue = min;
        leap = leapMonth;
    }

    /**
     * minValue is transient, so a deserialized instance is replaced by the field its chronology
     * provides.
     */
    private Object readResolve() {
        return getType().getField(chronology);
    }

    @Override
    public long set(long instant, int value) {
        // Bounds are checked against the shifted range before the shift is undone: with leap 0,
        // set(0) writes -1, and get(-1) reads back 0.
        FieldUtils.verifyValueBounds(this, value, minValue, getMaximumValue());
        int leap = this.leap;
        if (value <= leap) {
            value--;
        }

        return super.set(instant, value);
    }

    @Override
    public int get(long instant) {
        int offset = super.get(instant);
        int leap = this.leap;
        if (offset < leap) {
            offset++;
        }

        return offset;
    }

    @Override
    public int getMinimumValue() {
        return minValue;
    }
}
