package mobi.briderix.racing.android;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

public class CalendarSerializer extends Codec<Calendar> {

    @Override
    public Calendar create(BinarySerializer kryo, ByteArrayReader input, Class<Calendar> type) {
        TimeZone tz = timeZoneSerializer.create(kryo, input, TimeZone.class);
        Calendar calendar = Calendar.getInstance(tz);
        calendar.setTimeInMillis(input.readLong(true));
        calendar.setLenient(input.readBoolean());
        calendar.setFirstDayOfWeek(input.readInt(true));
        calendar.setMinimalDaysInFirstWeek(input.readInt(true));
        long gregorianChange = input.readLong(false);
        if (gregorianChange != -12219292800000L && calendar instanceof GregorianCalendar) {
            ((GregorianCalendar)calendar).setGregorianChange(new Date(gregorianChange));
        }
        return calendar;
    }

    @Override
    public void update(BinarySerializer kryo, BinaryWriter output, Calendar calendar) {
        timeZoneSerializer.update(kryo, output, calendar.getTimeZone());
        output.writeLong(calendar.getTimeInMillis(), true);
        output.writeBoolean(calendar.isLenient());
        output.writeInt(calendar.getFirstDayOfWeek(), true);
        output.writeInt(calendar.getMinimalDaysInFirstWeek(), true);
        if (calendar instanceof GregorianCalendar)
            output.writeLong(((GregorianCalendar)calendar).getGregorianChange().getTime(), false);
        else
            output.writeLong(-12219292800000L, false); // 1582-10-15 Friday
    }

    public TimeZoneSerializer timeZoneSerializer = new TimeZoneSerializer();
}
