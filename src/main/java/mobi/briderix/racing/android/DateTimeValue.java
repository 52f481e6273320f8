/*
 * Date-time value built entirely by AbstractMoment. Each constructor forwards an instant, an
 * arbitrary object or calendar fields, with an optional TimeZoneInfo or Chronology, to the
 * matching superclass constructor. The class also acts as its own ConfigProvider and is
 * Serializable, so any state it adds must stay serializable.
 */
package mobi.briderix.racing.android;

import java.io.Serializable;
import org.joda.time.DateTimeUtils;

public final class DateTimeValue extends AbstractMoment implements ConfigProvider, Serializable {

    public DateTimeValue() {
    }

    /**
     * Returns this same instance, so a caller that asks the provider for its config gets the value
     * itself.
     */
    @Override
    public DateTimeValue getConfig() {
        return this;
    }

    public DateTimeValue(TimeZoneInfo zone) {
        super(zone);
    }

    public DateTimeValue(Chronology chronology) {
        super(chronology);
    }

    public DateTimeValue(long instant) {
        super(instant);
    }

    public DateTimeValue(long instant, TimeZoneInfo zone) {
        super(instant, zone);
    }

    public DateTimeValue(long instant, Chronology chronology) {
        super(instant, chronology);
    }

    /**
     * The cast selects the Chronology overload of the two-argument superclass constructor, because
     * a bare null would be ambiguous against the TimeZoneInfo overload. The chronology passed is
     * null.
     */
    public DateTimeValue(Object instant) {
        super(instant, (Chronology) null);
    }

    public DateTimeValue(Object instant, TimeZoneInfo zone) {
        super(instant, zone);
    }

    /**
     * The chronology goes through Joda's DateTimeUtils.getChronology before it reaches the
     * superclass. That call returns a non-null chronology unchanged and substitutes the default
     * ISO chronology for null.
     */
    public DateTimeValue(Object instant, Chronology chronology) {
        super(instant, DateTimeUtils.getChronology(chronology));
    }

    /**
     * Seconds and milliseconds are fixed at zero, so hour 10 and minute 30 describe exactly
     * 10:30:00.000 of that day.
     */
    public DateTimeValue(int year, int monthOfYear, int dayOfMonth, int hourOfDay, int minuteOfHour) {
        super(year, monthOfYear, dayOfMonth, hourOfDay, minuteOfHour, 0, 0);
    }

    public DateTimeValue(int year, int monthOfYear, int dayOfMonth, int hourOfDay, int minuteOfHour, TimeZoneInfo zone) {
        super(year, monthOfYear, dayOfMonth, hourOfDay, minuteOfHour, 0, 0, zone);
    }

    public DateTimeValue(int year, int monthOfYear, int dayOfMonth, int hourOfDay, int minuteOfHour, Chronology chronology) {
        super(year, monthOfYear, dayOfMonth, hourOfDay, minuteOfHour, 0, 0, chronology);
    }

    /**
     * Here only milliseconds default to zero. The zone and chronology variants below follow the
     * same pattern.
     */
    public DateTimeValue(int year, int monthOfYear, int dayOfMonth, int hourOfDay, int minuteOfHour, int secondOfMinute) {
        super(year, monthOfYear, dayOfMonth, hourOfDay, minuteOfHour, secondOfMinute, 0);
    }

    public DateTimeValue(int year, int monthOfYear, int dayOfMonth, int hourOfDay, int minuteOfHour, int secondOfMinute, TimeZoneInfo zone) {
        super(year, monthOfYear, dayOfMonth, hourOfDay, minuteOfHour, secondOfMinute, 0, zone);
    }

    public DateTimeValue(int year, int monthOfYear, int dayOfMonth, int hourOfDay, int minuteOfHour, int secondOfMinute, Chronology chronology) {
        super(year, monthOfYear, dayOfMonth, hourOfDay, minuteOfHour, secondOfMinute, 0, chronology);
    }

    public DateTimeValue(int year, int monthOfYear, int dayOfMonth, int hourOfDay, int minuteOfHour, int secondOfMinute, int millisOfSecond) {
        super(year, monthOfYear, dayOfMonth, hourOfDay, minuteOfHour, secondOfMinute, millisOfSecond);
    }

    public DateTimeValue(int year, int monthOfYear, int dayOfMonth, int hourOfDay, int minuteOfHour, int secondOfMinute, int millisOfSecond, TimeZoneInfo zone) {
        super(year, monthOfYear, dayOfMonth, hourOfDay, minuteOfHour, secondOfMinute, millisOfSecond, zone);
    }

    public DateTimeValue(int year, int monthOfYear, int dayOfMonth, int hourOfDay, int minuteOfHour, int secondOfMinute, int millisOfSecond, Chronology chronology) {
        super(year, monthOfYear, dayOfMonth, hourOfDay, minuteOfHour, secondOfMinute, millisOfSecond, chronology);
    }
}
