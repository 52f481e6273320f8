/*
 * Kryo codec that writes a Calendar's time zone, instant, leniency, week settings and Gregorian
 * cutover, then reads them back in that same order to build a new Calendar. The stream carries no
 * field tags, so update and create must stay in step field by field. The time zone goes first,
 * through the shared TimeZoneSerializer, so the calendar is created in that zone before its millis
 * are set.
 */
package mobi.briderix.racing.android;

import com.esotericsoftware.kryo.Kryo;
import com.esotericsoftware.kryo.serializers.DefaultSerializers;
import com.esotericsoftware.kryo.io.Input;
import com.esotericsoftware.kryo.io.Output;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

public class CalendarSerializer extends Codec<Calendar> {

    @Override
    public Calendar create(Kryo kryo, Input input, Class<Calendar> type) {
        TimeZone tz = timeZoneSerializer.read(kryo, input, TimeZone.class);
        Calendar calendar = Calendar.getInstance(tz);
        // The millis are set after the zone is fixed, so field values are computed in the stored
        // zone.
        calendar.setTimeInMillis(input.readLong(true));
        calendar.setLenient(input.readBoolean());
        calendar.setFirstDayOfWeek(input.readInt(true));
        calendar.setMinimalDaysInFirstWeek(input.readInt(true));
        // Read as a plain signed long because the cutover instant is negative. The fixed sentinel
        // that update writes for non-Gregorian calendars leaves the new calendar's default cutover
        // untouched.
        long gregorianChange = input.readLong(false);
        if (gregorianChange != -12219292800000L && calendar instanceof GregorianCalendar) {
            ((GregorianCalendar)calendar).setGregorianChange(new Date(gregorianChange));
        }
        return calendar;
    }

    @Override
    public void update(Kryo kryo, Output output, Calendar calendar) {
        timeZoneSerializer.write(kryo, output, calendar.getTimeZone());
        output.writeLong(calendar.getTimeInMillis(), true);
        output.writeBoolean(calendar.isLenient());
        output.writeInt(calendar.getFirstDayOfWeek(), true);
        output.writeInt(calendar.getMinimalDaysInFirstWeek(), true);
        if (calendar instanceof GregorianCalendar)
            output.writeLong(((GregorianCalendar)calendar).getGregorianChange().getTime(), false);
        else
            output.writeLong(-12219292800000L, false); // 1582-10-15 Friday
    }

    /**
     * Delegate shared by both directions for the zone part of the stream.
     */
    public DefaultSerializers.TimeZoneSerializer timeZoneSerializer = new DefaultSerializers.TimeZoneSerializer();
}
