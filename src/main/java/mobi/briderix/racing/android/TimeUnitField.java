package mobi.briderix.racing.android;

import org.joda.time.DurationFieldType;

/**
 * Base class for unit-based duration fields.
 */
public abstract class TimeUnitField implements Comparable<TimeUnitField> {

    /**
     * Returns the unit type of this field.
     */
    public abstract DurationFieldType getUnitType();

    /**
     * @return true if supported
     */
    public abstract boolean isSupported();

    /**
     * @return true if precise
     */
    public abstract boolean isPrecise();

    /**
     * @return the amount of this field's unit in milliseconds
     */
    public abstract long getUnitMillis();

    /**
     * Adds the given amount of units to the instant.
     *
     * @param instant the instant to add to
     * @param amount the amount of units to add
     * @return the updated instant
     */
    public abstract long addUnits(long instant, int amount);

    /**
     * Gets the difference in the units of this field between two instants.
     *
     * @param minuendInstant the instant to subtract away from
     * @param subtrahendInstant the instant to subtract
     * @return the difference in the units of this field
     */
    public abstract long getDifference(long minuendInstant, long subtrahendInstant);

}
