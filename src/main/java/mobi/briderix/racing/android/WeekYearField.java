/*
 * Reports and rounds a week number within a week-based year, handing the calendar work to
 * ChronoValues. Values run from 1 to 53, and the real upper bound comes from the number of weeks
 * in the relevant weekyear when one can be found.
 */
package mobi.briderix.racing.android;

/**
 * Week-of-weekyear field.
 */
public final class WeekYearField extends BaseField {

    public final ChronoValues helper;

    public WeekYearField(ChronoValues helper, DurationField duration) {
        super(Chronology2.weekOfWeekyearType(), duration);
        this.helper = helper;
    }

    @Override
    public int getMinimumValue() {
        return 1;
    }

    @Override
    public DurationField getRangeDurationField() {
        return this.helper.weekyears();
    }

    @Override
    public int getMaximumValue() {
        return 53;
    }

    @Override
    public int get(long time) {
        return this.helper.getWeekOfWeekyear(time);
    }

    @Override
    public int getMaximumValue(long time) {
        // The bound for an instant is the week count of that instant's own weekyear.
        return this.helper.getWeeksInYear(this.helper.getWeekyear(time));
    }

    @Override
    public int getMaximumValueForSet(long time, int year) {
        // Here year is the value being set: values up to 52 are always allowed, and higher ones
        // are checked against the week count for time's weekyear, so 53 passes only in a 53-week
        // weekyear.
        return (year > 52) ? this.getMaximumValue(time) : 52;
    }

    // 259200000 ms is three days
    @Override
    public long remainder(long time) {
        // A remainder is a difference, so the shifted time can be used without shifting the result
        // back.
        return super.remainder(time + 259200000L);
    }

    @Override
    public long roundFloor(long time) {
        // Shifts forward before the base rounding and back afterwards, so the result is expressed
        // in unshifted time; roundCeiling uses the same shift.
        return super.roundFloor(time + 259200000L)
                - 259200000L;
    }

    @Override
    public long roundCeiling(long time) {
        return super.roundCeiling(time + 259200000L)
                - 259200000L;
    }

    @Override
    public int getMaximumValue(PartialFieldSet set) {
        // When the partial holds a weekyear the bound is exact; otherwise 53 is used as the widest
        // possible bound.
        if (set.containsField(Chronology2.weekyearType())) {
            return this.helper.getWeeksInYear(set.getValue(Chronology2.weekyearType()));
        }
        return 53;
    }

    @Override
    public int getMaximumValue(PartialFieldSet set, int[] values) {
        int size = set.size();
        // The set's fields and the values array share indices, so the weekyear value is values[i]
        // at the matching position.
        for (int i = 0; i < size; i++) {
            if (set.getFieldAt(i) == Chronology2.weekyearType()) {
                return this.helper.getWeeksInYear(values[i]);
            }
        }
        return 53;
    }

}
