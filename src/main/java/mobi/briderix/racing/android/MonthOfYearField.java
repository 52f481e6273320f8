package mobi.briderix.racing.android;

/**
 * Month of year field.
 */
public class MonthOfYearField extends UnitDateTimeField {

    /** Chrono to use */
    public final ChronoValues iChronology;
    /** Months per year */
    public final int iMonths;
    /** Month that isLeap reports as leap in a leap year */
    public final int iFeb29DayOfMonth;

    //-----------------------------------------------------------------------
    /**
     * Constructor.
     *
     * @param chronology  the basic chronology
     * @param feb29DayOfMonth the month that is leap in a leap year
     */
    public MonthOfYearField(ChronoValues chronology, int feb29DayOfMonth) {
        // The unit duration is the chronology's average month length, because real months differ
        // in length.
        super(Chronology2.monthOfYear(), chronology.getAverageMillisPerMonth());
        iChronology = chronology;
        // The month count is read once here. set, add, addWrapped and getMaximumValue all bound
        // months by it.
        iMonths = iChronology.getMaxMonth();
        iFeb29DayOfMonth = feb29DayOfMonth;
    }

    //-----------------------------------------------------------------------
    /**
     * Get the value of the specified time instant.
     * 
     * @param instant  the time instant in millis to query.
     * @return the month of year extracted from the input.
     */
    @Override
    public int get(long instant) { 
        return iChronology.getMonth(instant);
    }

    //-----------------------------------------------------------------------
    /**
     * Set the month part of the time instant overriding an existing value.
     * 
     * @param instant  the time instant in millis to update.
     * @param month  the month to set (1 to the number of months)
     * @return the updated time instant.
     */
    @Override
    public long set(long instant, int month) {
        // Months outside 1..iMonths are rejected before any date arithmetic is done.
        FieldUtils.verifyValueBounds(this, month, 1, iMonths);
        int year = iChronology.getYear(instant);
        // Day of month and time of day are kept. The day is clamped to the new month, so day 31
        // moved into a 30-day month becomes 30.
        int thisDom = iChronology.getDayOfMonth(instant, year);
        int daysInNewMonth = iChronology.getDaysInYearMonth(year, month);
        if (thisDom > daysInNewMonth) {
            // Pull down to last day of month.
            thisDom = daysInNewMonth;
        }
        return iChronology.getYearMonthDayMillis(
            year, month, thisDom) + iChronology.getMillisOfDay(instant);
    }
    
    /**
     * Add the specified months to the month field in a partial instant.
     * <p>
     * The value will be added to the month field using modulo arithmetic over
     * the existing month and year values. The resulting ensures that the day
     * is not greater than the length of the target month.
     * 
     * @param instant  the partial instant
     * @param months  the months to add
     * @return the updated partial instant
     */
    @Override
    public long add(long instant, int months) {
        // A zero amount returns the instant exactly as given.
        if (months == 0) {
            return instant;
        }
        long timePart = iChronology.getMillisOfDay(instant);
        int thisYear = iChronology.getYear(instant);
        int thisMonth = iChronology.getMonthOfYear(instant, thisYear);
        int yearToUse;
        
        // This is a zero-based month index. With 12 months, month 1 plus 13 gives index 13, which
        // is month 2 of the next year.
        int monthToUse = thisMonth - 1 + months;
        
        // Moving forward one year and subtracting iMonths names the same date. The negative branch
        // below then counts back from there. With 12 months, January of year Y minus 1 turns index
        // -1 into -13 in year Y+1.
        if (thisMonth > 0 && monthToUse < 0) { // month goes negative, shift by one year first
            yearToUse = thisYear + 1;
            monthToUse = months - iMonths + (thisMonth - 1);
        } else {
            yearToUse = thisYear;
        }
        if (monthToUse >= 0) {
            yearToUse = yearToUse + (monthToUse / iMonths);
            monthToUse = (monthToUse % iMonths) + 1;
        } else { // month goes negative with cycles into the previous year
            // Index -13 in year Y+1 gives year Y+1 + (-1) - 1 = Y-1, remainder 1, and month 12.
            // The result is December of Y-1.
            yearToUse = yearToUse + (monthToUse / iMonths) - 1;
            monthToUse = Math.abs(monthToUse);
            int remMonthToUse = monthToUse % iMonths;
            monthToUse = iMonths - (remMonthToUse == 0 ? iMonths : remMonthToUse) + 1;
            // An exact multiple of iMonths lands on month 1, and the year subtracted above is then
            // one too many. January of Y minus 12 gives Y-2, month 1, and after this increment
            // Y-1.
            if (monthToUse == 1) {
                yearToUse++;
            }
        }
        
        // The day is clamped to the target month's length, and the original time of day is added
        // back.
        int thisDom = iChronology.getDayOfYearMonth(instant, thisYear, thisMonth);
        int maxDom = iChronology.getDaysInYearMonth(yearToUse, monthToUse);
        if (thisDom > maxDom) {
            // Pull down to last day of month.
            thisDom = maxDom;
        }
        return iChronology.getYearMonthDayMillis(yearToUse, monthToUse, thisDom) + timePart;
    }

    /**
     * Add the specified months to the month field in a partial instant.
     * <p>
     * The value will be added to the month field using modulo arithmetic over
     * the existing month and year values. The resulting ensures that the day
     * is not greater than the length of the target month.
     * 
     * @param instant  the partial instant
     * @param months  the months to add
     * @return the updated partial instant
     * @throws IllegalArgumentException if the resulting year is out of range
     */
    @Override
    public long addWrapped(long instant, long months) {
        // Amounts that fit in an int go through add, which has no year range check. Only larger
        // amounts reach the check below.
        if (months == (int) months) {
            return add(instant, (int) months);
        }
        long timePart = iChronology.getMillisOfDay(instant);
        int thisYear = iChronology.getYear(instant);
        int thisMonth = iChronology.getMonthOfYear(instant, thisYear);
        
        long yearToUse;
        // Long arithmetic keeps very large amounts from overflowing before the year bounds check.
        long monthToUse = thisMonth - 1 + months;
        
        if (monthToUse >= 0) { // month stays on the same year
            yearToUse = thisYear + (monthToUse / iMonths);
            monthToUse = (monthToUse % iMonths) + 1;
        } else { // month goes negative with cycles into the previous years
            yearToUse = thisYear + (monthToUse / iMonths) - 1;
            monthToUse = Math.abs(monthToUse);
            int remMonthToUse = (int) (monthToUse % iMonths);
            monthToUse = iMonths - (remMonthToUse == 0 ? iMonths : remMonthToUse) + 1;
            if (monthToUse == 1) {
                yearToUse++;
            }
        }
        
        // This runs before the casts to int below, so an out-of-range year throws instead of
        // wrapping.
        if (yearToUse < iChronology.getMinYear() ||
            yearToUse > iChronology.getMaxYear()) {
            throw new IllegalArgumentException("Magnitude of add amount is too large: " + months);
        }
        
        int thisDom = iChronology.getDayOfYearMonth(instant, thisYear, thisMonth);
        int maxDom = iChronology.getDaysInYearMonth((int) yearToUse, (int) monthToUse);
        if (thisDom > maxDom) {
            // Pull down to last day of month.
            thisDom = maxDom;
        }
        return iChronology.getYearMonthDayMillis((int) yearToUse, (int) monthToUse, thisDom) + timePart;
    }

    //-----------------------------------------------------------------------
    /**
     * Get the minimum value for the month field.
     * 
     * @return the minimum value
     */
    @Override
    public int getMinimumValue() {
        return 1;
    }

    /**
     * Get the maximum value for the month field.
     * 
     * @return the maximum value
     */
    @Override
    public int getMaximumValue() {
        return iMonths;
    }

    /**
     * Round to the lowest whole unit of month.
     * 
     * @param instant  the instant to round
     * @return the rounded instant
     */
    @Override
    public long roundFloor(long instant) {
        // This is the start of the containing month, with the day and time of day dropped.
        int year = iChronology.getYear(instant);
        int month = iChronology.getMonthOfYear(instant, year);
        return iChronology.getYearMonthMillis(year, month);
    }

    /**
     * Returns the remainder of the instant past the month. In other words,
     * this returns the elapsed millis past the start of the month.
     *
     * @param instant  the time instant
     * @return the remainder millis
     */
    @Override
    public long remainder(long instant) {
        // These are the millis elapsed since the month began, including the time of day.
        return instant - roundFloor(instant);
    }

    //-----------------------------------------------------------------------
    @Override
    public boolean isLeap(long instant) {
        // This is true only in a leap year, and only when the month equals iFeb29DayOfMonth.
        int year = iChronology.getYear(instant);
        if (iChronology.isLeapYear(year)) {
            int month = iChronology.getMonthOfYear(instant, year);
            if (month == iFeb29DayOfMonth) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public DurationField getDurationField() {
        return iChronology.months();
    }
    
    @Override
    public DurationField getRangeDurationField() {
        return iChronology.years();
    }

}
