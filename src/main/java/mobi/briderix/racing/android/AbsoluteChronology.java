/*
 * Exposes the magnitude of a wrapped date-time field taken from the cached UTC chronology. Reads
 * return the absolute value, writes keep the current sign, and rounding, adding and remainder go
 * straight to the wrapped field.
 */
package mobi.briderix.racing.android;

public class AbsoluteChronology extends DelegatedField {

    public static final DateTimeField INSTANCE = new AbsoluteChronology();

    public AbsoluteChronology() {
        super(CachedGregorianChronology.getUTC().baseField(), Chronology2.fieldType());
    }

    @Override
    public long roundFloor(long instant) {
        return getField().roundFloor(instant);
    }

    @Override
    public long set(long instant, int minuteOfHour) {
        FieldUtils.verifyValueBounds(this, minuteOfHour, 0, getMaximumValue());
        // A negative current value means the instant sits on the negative side, and negating the
        // requested value keeps it there. For example, with a current value of -5, set(…, 3)
        // writes -3.
        if (getField().get(instant) < 0) {
            minuteOfHour = -minuteOfHour;
        }
        return super.set(instant, minuteOfHour);
    }

    @Override
    public long add(long instant, int value) {
        return getField().add(instant, value);
    }

    @Override
    public long add(long instant, long value) {
        return getField().add(instant, value);
    }

    @Override
    public int get(long instant) {
        int hour = getField().get(instant);
        // Negative wrapped values are reported as positive, so -12 reads as 12. This is why the
        // minimum value is 0.
        return hour < 0 ? -hour : hour;
    }

    @Override
    public int getMaximumValue() {
        return getField().getMaximumValue();
    }

    @Override
    public int getMinimumValue() {
        return 0;
    }

    @Override
    public DurationField getRangeDurationField() {
        return CachedGregorianChronology.getUTC().rangeDurationField();
    }

    @Override
    public long roundCeiling(long instant) {
        return getField().roundCeiling(instant);
    }

    @Override
    public long remainder(long instant) {
        return getField().remainder(instant);
    }
}
