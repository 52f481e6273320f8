/*
 * Holds the world's time zone and sync time, restores them from a protobuf snapshot and writes
 * them back, and answers clock questions in that zone. Current time comes from Joda's
 * DateTimeUtils, so a fixed or offset Joda clock shifts every answer here. Until fromProto runs,
 * the zone and the shared calendar are the JVM defaults.
 */
package mobi.sr.logic.world;

import com.google.protobuf.InvalidProtocolBufferException;

import app.core.common.proto.IBaseLoader;
import mobi.sr.common.proto.compiled.World$WorldStateProto;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import org.joda.time.DateTimeUtils;

public class World implements IBaseLoader<World$WorldStateProto> {

    /**
     * Kept only so it round-trips through the snapshot; no time calculation here reads it.
     */
    private long syncTime = 0;
    private String timeZoneId = TimeZone.getDefault().getID();
    private Calendar calendar = Calendar.getInstance();

    /**
     * Пересоздаёт объект календаря
     */
    private void recalculateCalendar() {
        calendar = new GregorianCalendar(TimeZone.getTimeZone(timeZoneId));
        calendar.setTimeInMillis(this.currentTimeMillis());
    }

    /**
     * Возвращает текущее время
     * 
     * @return текущее время
     */
    private long currentTimeMillis() {
        return DateTimeUtils.currentTimeMillis();
    }

    @Override
    public void fromProto(World$WorldStateProto snapshot) {
        clear();

        this.timeZoneId = snapshot.getTimeZone();
        this.syncTime = snapshot.getSyncTime();

        // Rebuilds the shared calendar so getTimeOfDay reads hours in the new zone; without it the
        // calendar keeps the previous zone.
        this.recalculateCalendar();
    }

    public void clear() {

    }

    /**
     * Возвращает ближайший момент 05:00 по часовому поясу мира
     * 
     * @return время в миллисекундах
     */
    public long getNextResetTime() {
        Calendar calendar = new GregorianCalendar(TimeZone.getTimeZone(timeZoneId));
        calendar.setTimeInMillis(this.currentTimeMillis());

        // Shifting back five hours first makes the result the next 05:00 from now: at 03:00 the
        // shift lands on yesterday 22:00, so adding a day gives today's 05:00, while at 07:00 it
        // gives tomorrow's.
        calendar.add(Calendar.HOUR_OF_DAY, -5);

        calendar.add(Calendar.DATE, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 5);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        return calendar.getTimeInMillis();
    }

    /**
     * Возвращает время суток
     * 
     * @return время суток
     */
    public TimesOfDay getTimeOfDay() {
        // Resets the shared calendar to the current moment on each call, so the hour is read fresh
        // in the world's zone.
        calendar.setTimeInMillis(this.currentTimeMillis());
        int hour = calendar.get(Calendar.HOUR_OF_DAY);

        if (hour >= 6 && hour < 12) {

            return TimesOfDay.MORNING;

        } else if (hour >= 12 && hour < 18) {

            return TimesOfDay.DAY;

        } else if (hour >= 18 && hour < 21) {

            return TimesOfDay.EVENING;

        }

        // Hours 21 to 23 and 0 to 5 fall through to here, so 22 and 4 both give NIGHT.
        return TimesOfDay.NIGHT;

    }

    /*
     * (non-Javadoc)
     * 
     * @see shared.common.util.proto.ProtoConvertor#parseProto(byte[])
     */
    @Override
    public World$WorldStateProto parse(byte[] data) throws InvalidProtocolBufferException {
        return World$WorldStateProto.parseFrom(data);
    }

    public World$WorldStateProto toSnapshot() {
        World$WorldStateProto.Builder worldSnapshot = World$WorldStateProto.newBuilder();

        worldSnapshot.setTimeZone(timeZoneId);
        worldSnapshot.setSyncTime(syncTime);

        return worldSnapshot.build();
    }


    /**
     * Current time of the world, ms.
     */
    public long getTime() {
        return this.currentTimeMillis();
    }
}
