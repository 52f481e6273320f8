/*
 * Lets a java.util.Calendar act as a source of an instant and of a chronology. The calendar's type
 * and Gregorian cutover choose the chronology, and its time zone supplies the zone when no
 * chronology is given.
 */
package mobi.briderix.racing.android;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

public final class CalendarConverter extends AbstractConverter implements InstantConverter, ChronologyConverter {
   public static final CalendarConverter INSTANCE = new CalendarConverter();

   @Override
   public Chronology getChronology(Object object, DateTimeZone zone) {
      Class clazz = object.getClass();
      // The Buddhist calendar is matched by class-name suffix, not by type.
      if(clazz.getName().endsWith(".BuddhistCalendar")) {
         return BuddhistChronology.getInstance(zone);
      } else if(object instanceof GregorianCalendar) {
         long l = ((GregorianCalendar)object).getGregorianChange().getTime();
         // A cutover at Long.MIN_VALUE means pure Gregorian and one at Long.MAX_VALUE means pure
         // Julian; any other value builds a cutover chronology at that instant with min days 4.
         return (Chronology)(l == Long.MIN_VALUE?CachedGregorianChronology.getInstance(zone):(l == Long.MAX_VALUE?JulianChronology.getInstance(zone):CutoverChronology.getInstance(zone, l, 4)));
      } else {
         return DefaultChronology.getInstance(zone);
      }
   }

   @Override
   public Chronology resolveChronology(Object object, Chronology chronology) {
      if(chronology != null) {
         return chronology;
      } else {
         Calendar calendar = (Calendar)object;

         TimeZone timeZone;
         DateTimeZone zone;
         try {
            timeZone = calendar.getTimeZone();
            zone = DateTimeZone.forTimeZone(timeZone);
         } catch (IllegalArgumentException e) {
            zone = DateTimeZone.getDefault();
         }

         return this.getChronology(calendar, zone);
      }
   }

   @Override
   public long getInstantMillis(Object object, Chronology chronology) {
      // A non-Calendar argument throws ClassCastException.
      return ((Calendar)object).getTime().getTime();
   }

   @Override
   public Class<?> getSupportedType() {
      return Calendar.class;
   }
}
