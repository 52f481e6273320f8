/*
 * Implements a day-of-year field on top of a ChronoValues source. Its range runs from 1 to the
 * source's maximum days in a year, and the limits for a given year or partial field set come from
 * the days in that year.
 */
package mobi.briderix.racing.android;

public final class MonthDayField extends BaseField {

    public final ChronoValues base;

    public MonthDayField(ChronoValues base, DurationField range) {
        super(Chronology2.dayOfYear(), range);
        this.base = base;
    }

    @Override
    public boolean isLeap(long instant) {
        return this.base.isLeapDay(instant);
    }

    @Override
    public int getMinValue() {
        return 1;
    }

    @Override
    public int getMaxValue() {
        return this.base.getMaxDaysInYear();
    }

    @Override
    public int getDayOfMonth(long millis) {
        int year = this.base.getYear(millis);
        return this.base.getDaysInYear(year);
    }

    @Override
    public int adjustDay(long instant, int dayOfMonth) {
        // Example: if getMaxDaysInYear returns 366, max is 365. A dayOfMonth of 400 or 0 returns
        // the day count of the instant's year, while any value from 1 to 365 returns 365.
        int max = this.base.getMaxDaysInYear() - 1;
        if (dayOfMonth > max || dayOfMonth < 1) {
            return this.getDayOfMonth(instant);
        }

        return max;
    }

    @Override
    public int getYear(long instant) {
        return this.base.getDayOfYear(instant);
    }

    @Override
    public int getDayInPeriod(PartialFieldSet fieldSet) {
        int dayInPeriod;
        if (fieldSet.containsField(Chronology2.year())) {
            // The year field's value is looked up through its index in the set and passed on as
            // the year.
            int yearOfCentury = fieldSet.getFieldValue(fieldSet.indexOf(Chronology2.year()));
            dayInPeriod = this.base.getDaysInYear(yearOfCentury);
        } else {
            dayInPeriod = this.base.getMaxDaysInYear();
        }

        return dayInPeriod;
    }

    @Override
    public int getDayIn(PartialFieldSet fieldSet, int[] values) {
        // values must line up index by index with fieldSet. The first field identical to the year
        // field supplies the year; without one, the maximum is returned.
        int dayInPeriod = fieldSet.size();

        for(int i = 0; i < dayInPeriod; ++i) {
            if (fieldSet.getFieldAt(i) == Chronology2.year()) {
                return this.base.getDaysInYear(values[i]);
            }
        }

        return this.base.getMaxDaysInYear();
    }

    @Override
    public DurationField getZone() {
        return this.base.getYearsField();
    }
}
