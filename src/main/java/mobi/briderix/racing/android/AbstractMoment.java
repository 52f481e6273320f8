/*
 * Holds a moment as epoch milliseconds together with a Chronology. It can be built from the
 * current time, a raw instant, an arbitrary object resolved through a codec, or calendar fields.
 * Every full constructor takes the same steps in order: resolve the chronology through checkZone,
 * pass the millis through checkMillis with that resolved chronology, then call adjustForBounds.
 * The setters use the same two check hooks, which subclasses may override. The overridden getters
 * expose millis and zone.
 */
package mobi.briderix.racing.android;

import java.io.Serializable;
import org.joda.time.DateTimeUtils;

public abstract class AbstractMoment extends CountedEntity implements ConfigProvider, Serializable {

    public volatile Chronology zone;
    public volatile long millis;

    /**
     * Uses the current time from DateTimeUtils and the default chronology.
     */
    public AbstractMoment() {
        this(DateTimeUtils.currentTimeMillis(), DefaultChronology.getDefault());
    }

    @Override
    public long getScore() {
        return millis;
    }

    @Override
    public Chronology getTrackInfo() {
        return zone;
    }

    /**
     * Only the extreme values Long.MIN_VALUE and Long.MAX_VALUE switch the chronology to its UTC
     * form; any other millis leave zone untouched. The full constructors call this last, after
     * both fields are set; the setters do not call it.
     */
    public final void adjustForBounds() {
        if (millis == Long.MIN_VALUE || millis == Long.MAX_VALUE) {
            zone = zone.withUtc();
        }
    }

    /**
     * Hook for subclasses; the base version hands resolution to DateTimeUtils.getChronology.
     */
    public Chronology checkZone(Chronology zone) {
        return DateTimeUtils.getChronology(zone);
    }

    /**
     * Hook for subclasses; the base version returns the instant unchanged and ignores the zone.
     */
    public long checkMillis(long instantMillis, Chronology zone) {
        return instantMillis;
    }

    public void setZone(Chronology zone) {
        this.zone = checkZone(zone);
    }

    /**
     * The check uses whatever zone is current, so set the zone first when both change.
     */
    public void setMillis(long instantMillis) {
        this.millis = checkMillis(instantMillis, zone);
    }

    public AbstractMoment(TimeZoneInfo zone) {
        this(DateTimeUtils.currentTimeMillis(), DefaultChronology.forZone(zone));
    }

    public AbstractMoment(Chronology zone) {
        this(DateTimeUtils.currentTimeMillis(), zone);
    }

    public AbstractMoment(long instant) {
        this(instant, DefaultChronology.getDefault());
    }

    public AbstractMoment(long instant, TimeZoneInfo zone) {
        this(instant, DefaultChronology.forZone(zone));
    }

    public AbstractMoment(long instant, Chronology zone) {
        super();
        this.zone = checkZone(zone);
        this.millis = checkMillis(instant, this.zone);
        adjustForBounds();
    }

    public AbstractMoment(Object instant, TimeZoneInfo zone) {
        super();
        // The codec is looked up by the instant object itself, so its runtime type selects the
        // conversion.
        ValueCodec codec = CodecRegistry.getInstance().getCodec(instant);
        // The chronology is resolved before the millis are read, and that same resolved chronology
        // is then used to compute them.
        Chronology chronology = checkZone(codec.chronologyWithZone(instant, zone));
        this.zone = chronology;
        this.millis = checkMillis(codec.instantMillis(instant, chronology), chronology);
        adjustForBounds();
    }

    public AbstractMoment(Object instant, Chronology zone) {
        super();
        ValueCodec codec = CodecRegistry.getInstance().getCodec(instant);
        this.zone = checkZone(codec.chronologyOf(instant, zone));
        // Here zone holds the codec-derived chronology, but instantMillis receives the zone
        // argument as passed in.
        this.millis = checkMillis(codec.instantMillis(instant, zone), this.zone);
        adjustForBounds();
    }

    public AbstractMoment(int year, int monthOfYear, int dayOfMonth,
                          int hourOfDay, int minuteOfHour,
                          int secondOfMinute, int millisOfSecond) {
        this(year, monthOfYear, dayOfMonth,
                hourOfDay, minuteOfHour,
                secondOfMinute, millisOfSecond, DefaultChronology.getDefault());
    }

    public AbstractMoment(int year, int monthOfYear, int dayOfMonth,
                          int hourOfDay, int minuteOfHour,
                          int secondOfMinute, int millisOfSecond,
                          TimeZoneInfo zone) {
        this(year, monthOfYear, dayOfMonth,
                hourOfDay, minuteOfHour,
                secondOfMinute, millisOfSecond,
                DefaultChronology.forZone(zone));
    }

    public AbstractMoment(int year, int monthOfYear, int dayOfMonth,
                          int hourOfDay, int minuteOfHour,
                          int secondOfMinute, int millisOfSecond,
                          Chronology chronology) {
        super();
        this.zone = checkZone(chronology);
        // The conversion runs on the already resolved chronology, which is why zone is assigned
        // before this step.
        long instant = this.zone.computeMillisFull(year, monthOfYear, dayOfMonth,
                hourOfDay, minuteOfHour,
                secondOfMinute, millisOfSecond);
        this.millis = checkMillis(instant, this.zone);
        adjustForBounds();
    }

}
