/*
 * Provides Gregorian chronologies cached per time zone and per minimum-days-in-first-week value
 * from 1 to 7. The UTC instance is the root: any other zone gets a ZonedChronology wrapped around
 * the UTC instance with the same min-days value, and only the root assembles fields. The class
 * also supplies the Gregorian year-start and leap-year arithmetic, and on deserialization it hands
 * back the cached instance.
 */
package mobi.briderix.racing.android;

import java.util.concurrent.ConcurrentHashMap;

public final class CachedGregorianChronology extends BaseChronology {
   /**
    * Each zone maps to 7 slots indexed by min days minus one, filled lazily.
    */
   public static final ConcurrentHashMap<DateTimeZone, CachedGregorianChronology[]> CHRONOLOGY_CACHE = new ConcurrentHashMap<>();
   public static final CachedGregorianChronology UTC;
   static {
      UTC = getInstance(DateTimeZone.UTC);
   }

   public CachedGregorianChronology(Chronology base, Object param, int minDaysInFirstWeek) {
      super(base, param, minDaysInFirstWeek);
   }

   public static CachedGregorianChronology getInstance(DateTimeZone zone) {
      return getInstanceWithMinDays(zone, 4);
   }

   public static CachedGregorianChronology getInstanceWithMinDays(DateTimeZone zone, int minDaysInFirstWeek) {
      if(zone == null) {
         zone = DateTimeZone.getDefault();
      }

      ConcurrentHashMap<DateTimeZone, CachedGregorianChronology[]> cache = CHRONOLOGY_CACHE;
      CachedGregorianChronology[] chronologies = cache.get(zone);
      if(chronologies == null) {
         chronologies = new CachedGregorianChronology[7];
         // putIfAbsent makes racing threads share one array per zone.
         CachedGregorianChronology[] existing = cache.putIfAbsent(zone, chronologies);
         if(existing != null) {
            chronologies = existing;
         }
      }

      int index = minDaysInFirstWeek - 1;
      CachedGregorianChronology chronology;
      // A min-days value of 0 or 8 indexes outside the array and becomes an
      // IllegalArgumentException.
      try {
         chronology = chronologies[index];
      } catch (ArrayIndexOutOfBoundsException e) {
         throw new IllegalArgumentException("Invalid min days in first week: " + minDaysInFirstWeek);
      }

      if(chronology == null) {
         // The slot is checked again under the zone array's lock, so each slot is built only once.
         synchronized(chronologies) {
            chronology = chronologies[index];
            if(chronology == null) {
               DateTimeZone utc = DateTimeZone.UTC;
               if(zone == utc) {
                  chronology = new CachedGregorianChronology((Chronology)null, (Object)null, minDaysInFirstWeek);
               } else {
                  // This recursion fills the UTC slot first, locking the UTC array while this
                  // zone's lock is held.
                  CachedGregorianChronology utcChronology = getInstanceWithMinDays(utc, minDaysInFirstWeek);
                  chronology = new CachedGregorianChronology(ZonedChronology.getInstance(utcChronology, zone), (Object)null, minDaysInFirstWeek);
               }

               chronologies[index] = chronology;
            }
         }
      }

      return chronology;
   }

   public static CachedGregorianChronology getUTC() {
      return UTC;
   }

   private Object readResolve() {
      Chronology base = this.getBase();
      int minDays = this.getMinDays();
      int minDaysInFirstWeek;
      // A stored value of 0 falls back to the default of 4.
      if(minDays == 0) {
         minDaysInFirstWeek = 4;
      } else {
         minDaysInFirstWeek = minDays;
      }

      DateTimeZone zone;
      if(base == null) {
         zone = DateTimeZone.UTC;
      } else {
         zone = base.getZone();
      }

      return getInstanceWithMinDays(zone, minDaysInFirstWeek);
   }

   @Override
   public Chronology getBaseChronology() {
      return UTC;
   }

   @Override
   public long calculateYearStartMillis(int year) {
      int centuries = year / 100;
      int leapDays;
      // Integer division truncates toward zero while shifts round down, so negative years take
      // their own formula; for year -1, centuries is 0, leapYears is 0 and leapDays is -1.
      if(year < 0) {
         int leapYears = (year + 3 >> 2) - centuries;
         centuries += 3;
         leapDays = leapYears + (centuries >> 2) - 1;
      } else {
         leapDays = (year >> 2) - centuries + (centuries >> 2);
         // For 2000: 500 - 20 + 5 = 485, then minus one because 2000's own leap day comes after
         // its start, giving 484.
         if(this.isLeapYear(year)) {
            leapDays--;
         }
      }

      return (year * 365L + (leapDays - 719527)) * 86400000L;
   }

   @Override
   public long getAverageMillisPerHalfYear() {
      return 15778476000L;
   }

   @Override
   public long getAverageMillisPerMonth() {
      return 2629746000L;
   }

   @Override
   public long getAverageMillisPerYear() {
      return 31556952000L;
   }

   @Override
   public boolean isLeapYear(int year) {
      // The mask tests divisibility by 4 even for negative years; 1900 fails the century rule,
      // 2000 passes.
      return (year & 3) == 0 && (year % 100 != 0 || year % 400 == 0);
   }

   @Override
   public int getMaxYear() {
      return 292278993;
   }

   @Override
   public long getMillisAtMinYear() {
      return 31083597720000L;
   }

   @Override
   public int getMinYear() {
      return -292275054;
   }

   @Override
   public Chronology withZone(DateTimeZone zone) {
      if(zone == null) {
         zone = DateTimeZone.getDefault();
      }

      if(zone == this.getZone()) {
         return this;
      }

      return getInstance(zone);
   }

   @Override
   public void assemble(FieldSetChronology.FieldSetBuilder fields) {
      // Zoned instances take their fields from their base, so only the UTC root assembles.
      if(this.getBase() == null) {
         super.assemble(fields);
      }

   }
}
