package mobi.briderix.racing.android;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Calendar where every fourth year is a leap year with no century exception. Instances are cached
 * per zone and per minimum days in the first week.
 */
public final class WeekChronology2 extends BaseChronology {

    /** Cache of zone to chronology arrays. */
    public static final ConcurrentHashMap<Zone, WeekChronology2[]> CACHE =
        new ConcurrentHashMap<Zone, WeekChronology2[]>();

    /** Singleton instance of a UTC chronology. */
    public static final WeekChronology2 INSTANCE_UTC;

    static {
        // CACHE is declared above, so it is already set when this runs. getInstance would fail if
        // the order were reversed.
        INSTANCE_UTC = getInstance(Zone.UTC);
    }

    //-----------------------------------------------------------------------
    /**
     * Converts a non-positive era year to the proleptic year; year zero is rejected.
     */
    public static int toPositiveYear(int eraYear) {
        // There is no year zero, so negative era years shift up by one. For example -1 becomes 0
        // and -44 becomes -43; positive years pass unchanged.
        if (eraYear <= 0) {
            if (eraYear == 0) {
                throw new IllegalFieldValueException(UtcZone.getFieldType(), eraYear, null, null);
            }
            return eraYear + 1;
        }
        return eraYear;
    }

    //-----------------------------------------------------------------------
    /**
     * Gets an instance of this chronology in the given time zone
     * having minimum 4 days in the first week of the year.
     *
     * @param zone  the time zone to use, null is default
     * @return a chronology in the specified time zone
     */
    public static WeekChronology2 getInstance(Zone zone) {
        return getInstance(zone, 4);
    }

    /**
     * Gets an instance of this chronology in the given time zone.
     *
     * @param zone  the time zone to use, null is default
     * @param minDaysInFirstWeek  minimum number of days in first week of the year; default is 4
     * @return a chronology in the specified time zone
     * @throws IllegalArgumentException if the minDaysInFirstWeek is invalid
     */
    public static WeekChronology2 getInstance(Zone zone, int minDaysInFirstWeek) {
        if (zone == null) {
            zone = Zone.getDefault();
        }
        ConcurrentHashMap<Zone, WeekChronology2[]> cache = CACHE;
        WeekChronology2[] chronos = cache.get(zone);
        if (chronos == null) {
            // Seven slots, one for each allowed minimum of 1 to 7 days.
            chronos = new WeekChronology2[7];
            // If another thread stored an array first, use that one so every caller shares a
            // single array per zone.
            WeekChronology2[] oldChronos = cache.putIfAbsent(zone, chronos);
            if (oldChronos != null) {
                chronos = oldChronos;
            }
        }
        WeekChronology2 chrono;
        try {
            // Values outside 1..7 give an index outside the array, for example 0 gives -1. That is
            // reported as IllegalArgumentException.
            chrono = chronos[minDaysInFirstWeek - 1];
        } catch (ArrayIndexOutOfBoundsException ex) {
            throw new IllegalArgumentException("Invalid min days in first week: " + minDaysInFirstWeek);
        }

        if (chrono == null) {
            synchronized (chronos) {
                // Read again under the lock so two threads never both create an instance for the
                // same slot.
                chrono = chronos[minDaysInFirstWeek - 1];
                if (chrono == null) {
                    if (zone == Zone.UTC) {
                        chrono = new WeekChronology2(null, null, minDaysInFirstWeek);
                    } else {
                        // A zoned instance wraps the UTC instance with the same minimum. The UTC
                        // branch above is what ends the recursion.
                        chrono = getInstance(Zone.UTC, minDaysInFirstWeek);
                        chrono = new WeekChronology2(ZonedChronology.getInstance(chrono, zone), null, minDaysInFirstWeek);
                    }
                    chronos[minDaysInFirstWeek - 1] = chrono;
                }
            }
        }

        return chrono;
    }

    //-----------------------------------------------------------------------

    public WeekChronology2(Chronology base, Object param, int minDaysInFirstWeek) {
        super(base, param, minDaysInFirstWeek);
    }

    /**
     * Deserialization returns the cached instance rather than a new copy. A stored minimum of 0 is
     * read as 4.
     */
    private Object readResolve() {
        Chronology base = getBase();
        int minDays = getMinimumDaysInFirstWeek();
        minDays = (minDays == 0 ? 4 : minDays);
        return getInstance(base == null ? Zone.UTC : base.getZone(), minDays);
    }

    //-----------------------------------------------------------------------
    @Override
    public Chronology withUTC() {
        return INSTANCE_UTC;
    }

    @Override
    public boolean isLeapYear(int year) {
        // The bit test also holds for negative years: -4 & 3 is 0 and -1 & 3 is 3.
        return ((year & 3) == 0);  // fast way of saying ((year % 4) == 0);
    }

    @Override
    public long getAverageMillisPerYear() {
        // 365.25 days * 86400000 ms = 31557600000.
        return 31557600000L;
    }

    @Override
    public long getAverageMillisPerYearDividedByTwo() {
        // Half of 31557600000.
        return 15778800000L;
    }

    @Override
    public long getAverageMillisPerMonth() {
        // One twelfth of the average year: 31557600000 / 12 = 2629800000.
        return 2629800000L;
    }

    @Override
    public long getApproximateMillisAtEpochDividedByTwo() {
        return 31083663600000L;
    }

    @Override
    public Chronology withZone(Zone zone) {
        if (zone == null) {
            zone = Zone.getDefault();
        }
        if (zone == getZone()) {
            return this;
        }
        return getInstance(zone);
    }

    @Override
    public void assemble(AssemblingChronology.FieldSetBuilder fields) {
        // Only the zone-free instance builds fields; a zoned instance has a base and builds none
        // here.
        if (getBase() == null) {
            super.assemble(fields);

            // Wrap the year fields with skipping fields.
            fields.yearOfEraField = new SkippingField(this, fields.yearOfEraField);
            fields.weekyearField = new SkippingField(this, fields.weekyearField);
        }
    }

    @Override
    public long calculateFirstDayOfYearMillis(int year) {
        // Days are counted from the start of 1968, a leap year. For years up to 1968 the offset
        // 1965 makes the arithmetic shift floor correctly: 1964 gives (-1) >> 2 = -1, so -1460 - 1
        // = -1461 days.
        int div = (year - 1968);
        int relativeLeap;
        if (div <= 0) {
            relativeLeap = (year - 1965) >> 2;
        } else {
            relativeLeap = div >> 2;
            // After 1968, a non-leap year still counts the leap day of 1968. For 1969: 0 + 1, so
            // 366 days.
            if (!isLeapYear(year)) {
                relativeLeap++;
            }
        }

        long relativeDays = div * 365L + relativeLeap;

        // Example for 1970: 731 days is 63158400000 ms, minus 62035200000 gives 1123200000, which
        // is 13 days after the epoch.
        long relativeMillis = relativeDays * 86400000L;

        // 718 days between the start of 1968 and the epoch
        return relativeMillis - 62035200000L;
    }

    //-----------------------------------------------------------------------
    /**
     * Adjusts the year for the missing year zero before computing the date.
     *
     * @return the date in milliseconds
     */
    @Override
    public long getDateMillis(int year, int month, int dayOfMonth)
        throws IllegalArgumentException {
        // Era year 0 throws here before any date arithmetic.
        return super.getDateMillis(toPositiveYear(year), month, dayOfMonth);
    }

    /**
     * Gets the maximum supported year.
     *
     * @return the maximum year
     */
    @Override
    public int getMaxYear() {
        return 292272992;
    }

    /**
     * Gets the minimum supported year.
     *
     * @return the minimum year
     */
    @Override
    public int getMinYear() {
        return -292269054;
    }

}
