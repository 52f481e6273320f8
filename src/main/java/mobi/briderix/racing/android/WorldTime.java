/*
 * Holds the world's time zone and sync time exchanged through World$WorldStateProto and answers
 * time questions in that zone, using Joda-Time's current clock. loadProto stores both values, then
 * rebuilds the shared calendar in the new zone; getTimeOfDay reuses that calendar, while
 * getSyncTime builds its own. The calendar starts in the device default zone, so until loadProto
 * or resetCalendar runs, getTimeOfDay and getTimeZone answer in that default zone.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import org.joda.time.DateTimeUtils;
import mobi.sr.common.proto.compiled.World$WorldStateProto;

public class WorldTime implements ProtoParam<World$WorldStateProto> {

    /** Local zone id */
    public String zoneId;
    /** Zone sync timer */
    public long zoneSyncTimer;

    public Calendar calendar;

    public WorldTime() {
        this.zoneSyncTimer = 0L;
        this.zoneId = TimeZone.getDefault().getID();
        this.calendar = Calendar.getInstance();
    }

    /**
     * Resets the state to the default values
     */
    @Override
    public void reset() {
    }

    public final void resetCalendar() {
        this.calendar = new GregorianCalendar(TimeZone.getTimeZone(this.zoneId));
        this.calendar.setTimeInMillis(currentTime());
    }

    /**
     * Applies proto data to the state
     *
     * @param proto Proto
     */
    public void loadProto(final World$WorldStateProto proto) {
        this.reset();
        this.zoneId =  proto.getTimeZone();
        this.zoneSyncTimer = proto.getSyncTime();
        // Needed so getTimeOfDay and getTimeZone follow the new zone; changing zoneId alone leaves
        // the old calendar in place.
        resetCalendar();
    }

    /**
     * Сonverts state data to proto
     *
     * @return Proto
     */
    @Override
    public World$WorldStateProto toProto() {
        World$WorldStateProto.Builder builder = World$WorldStateProto.newBuilder();
        builder.setTimeZone(zoneId);
        builder.setSyncTime(zoneSyncTimer);
        return builder.build();
    }

    /**
     * Parses proto object data
     *
     * @param buffer Serialized data
     * @return Parsed proto
     * @throws InvalidProtocolBufferException Parsing error
     */
    @Override
    public World$WorldStateProto parseProto(final byte[] buffer) throws InvalidProtocolBufferException {
        return World$WorldStateProto.parseFrom(buffer);
    }

    public long getSyncTime() {
        final Calendar calendar = new GregorianCalendar(TimeZone.getTimeZone(this.zoneId));
        calendar.setTimeInMillis(currentTime());
        // Yields the next 05:00 in the zone: step back 5 hours, add a day, then set 05:00:00.000.
        // E.g. 03:00 on day 10 becomes 22:00 on day 9, then day 10, so 05:00 on day 10; 07:00 on
        // day 10 becomes 02:00, then day 11, so 05:00 on day 11.
        calendar.add(Calendar.HOUR_OF_DAY, -5);
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 5);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    public DayPeriod getTimeOfDay() {
        // The shared calendar is moved to now before its hour is read.
        calendar.setTimeInMillis(currentTime());
        int dayHour = this.calendar.get(Calendar.HOUR_OF_DAY);
        // Hours 6 to 11 are morning, 12 to 17 day, 18 to 20 evening, and 21 to 5 fall through to
        // night.
        if (dayHour >= 6 && dayHour < 12) {
            return DayPeriod.MORNING;
        } else if (dayHour >= 12 && dayHour < 18) {
            return DayPeriod.DAY;
        } else if (dayHour >= 18 && dayHour < 21) {
            return DayPeriod.EVENING;
        }
        return DayPeriod.NIGHT;
    }

    public final long currentTime() {
        // Uses Joda-Time's clock, so fixing Joda's current time also fixes every result of this
        // class.
        return DateTimeUtils.currentTimeMillis();
    }

    public TimeZone getTimeZone() {
        return this.calendar.getTimeZone();
    }
}
