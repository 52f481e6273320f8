/*
 * Date field that shows years as positive year-of-era values over a wrapped year field, where
 * years at or below zero map to 1 - year. For example, 0 reads as 1 and -1 as 2. Arithmetic and
 * rounding go straight to the wrapped field, and the chronology supplies the year that set needs
 * and the eras duration field.
 */
package mobi.briderix.racing.android;

public final class YearOfEraField extends DelegatedField {
    public final Chronology2 chronology;

    public YearOfEraField(DateTimeField yearField, Chronology2 chronology2) {
        super(yearField, UtcZone.yearOfEra());
        this.chronology = chronology2;
    }

    @Override
    public long remainder(long instant) {
        return getWrappedField().remainder(instant);
    }

    @Override
    public long set(long instant, int yearOfEra) {
        // Values below 1 or above the wrapped maximum are rejected before any conversion.
        FieldUtils.verifyValueBounds(this, yearOfEra, 1, getMaximumValue());
        int year = this.chronology.getYear(instant);
        // In a year at or below zero, the year of era is turned back into a wrapped year: setting
        // 3 gives 1 - 3 = -2.
        if (year <= 0) {
            yearOfEra = 1 - yearOfEra;
        }
        return super.set(instant, yearOfEra);
    }

    @Override
    public long add(long instant, int amountYears) {
        return getWrappedField().add(instant, amountYears);
    }

    @Override
    public long add(long instant, long amountYears) {
        return getWrappedField().add(instant, amountYears);
    }

    @Override
    public int get(long instant) {
        int year = getWrappedField().get(instant);
        // A wrapped year of -4 reads as 5.
        if (year <= 0) {
            return 1 - year;
        }
        return year;
    }

    @Override
    public int getMaximumValue() {
        return getWrappedField().getMaximumValue();
    }

    @Override
    public int getMinimumValue() {
        // Year-of-era values start at 1, so no lower value exists.
        return 1;
    }

    @Override
    public DurationField getRangeDurationField() {
        return chronology.eras();
    }

    @Override
    public long roundFloor(long instant) {
        return getWrappedField().roundFloor(instant);
    }

    @Override
    public long roundCeiling(long instant) {
        return getWrappedField().roundCeiling(instant);
    }
}
