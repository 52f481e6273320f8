/*
 * Implements the weekyear field on top of a chronology's week calculations. get reads the weekyear
 * of an instant, and roundFloor moves back to the start of week 1. set moves an instant to another
 * weekyear, keeping its week number and day of week where the target year allows. add and
 * getDifference both go through set.
 */
package mobi.briderix.racing.android;

public final class WeekChronology extends UnitDateTimeField {

    public final ChronoValues chronology;

    public WeekChronology(ChronoValues chronoValues) {
        super(Chronology2.weekyear(), chronoValues.getAverageMillisPerYear());
        this.chronology = chronoValues;
    }

    @Override
    public int get(long instant) {
        return this.chronology.getWeekyear(instant);
    }

    // 604800000 ms is one week.
    @Override
    public long roundFloor(long instant) {
        // Floors to the start of the current week, then steps back week - 1 whole weeks. Example:
        // an instant in week 3 ends two weeks before its week's start, at the start of week 1.
        long floor = this.chronology.weekOfWeekyear().roundFloor(instant);
        int week = this.chronology.getWeekOfWeekyear(floor);
        return week > 1 ? floor - (((long) (week - 1)) * 604800000) : floor;
    }

    @Override
    public long add(long instant, int amount) {
        // Zero returns the instant unchanged; otherwise the weekyear plus amount is passed to set.
        if (amount == 0) {
            return instant;
        }
        return set(instant, get(instant) + amount);
    }

    @Override
    public long getDifference(long instant, long amount) {
        return add(instant, FieldUtils.safeToInt(amount));
    }

    @Override
    public long set(long instant, int weekyear) {
        FieldUtils.verifyValueBounds(this, Math.abs(weekyear), this.chronology.getMinYear(), this.chronology.getMaxYear());
        int current = get(instant);
        // An unchanged weekyear returns the instant as is.
        if (current == weekyear) {
            return instant;
        }
        int dayOfWeek = this.chronology.getDayOfWeek(instant);
        int weeks = this.chronology.getWeeksInYear(current);
        int newWeeks = this.chronology.getWeeksInYear(weekyear);
        // The week is clamped to the shorter year's week count, so week 53 moved into a 52-week
        // year becomes week 52.
        if (newWeeks < weeks) {
            weeks = newWeeks;
        }
        int week = this.chronology.getWeekOfWeekyear(instant);
        if (week > weeks) {
            week = weeks;
        }
        // setYear keeps the calendar date, which can fall in the neighboring weekyear; moving one
        // week forward or back corrects that.
        long work = this.chronology.setYear(instant, weekyear);
        int workYear = get(work);
        if (workYear < weekyear) {
            work += 604800000;
        } else if (workYear > weekyear) {
            work -= 604800000;
        }
        // Shifts by the difference in week number, then restores the original day of week.
        return this.chronology.dayOfWeek().set(work + (((long) (week - this.chronology.getWeekOfWeekyear(work))) * 604800000), dayOfWeek);
    }

    @Override
    public int getMinimumValue() {
        return this.chronology.getMinYear();
    }

    @Override
    public int getMaximumValue() {
        return this.chronology.getMaxYear();
    }

    @Override
    public DurationField getDurationField() {
        return this.chronology.weekyears();
    }

    @Override
    public DurationField getRangeDurationField() {
        // No larger field bounds the weekyear, so there is no range duration field.
        return null;
    }

    @Override
    public boolean isLeap(long instant) {
        ChronoValues chronoValues = this.chronology;
        // A weekyear with more than 52 weeks, which means 53, counts as leap.
        return chronoValues.getWeeksInYear(chronoValues.getWeekyear(instant)) > 52;
    }

    @Override
    public long remainder(long instant) {
        // The offset from the start of week 1 of the instant's weekyear.
        return instant - roundFloor(instant);
    }
}
