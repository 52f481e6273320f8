package mobi.briderix.racing.android;

import org.joda.time.DateTimeZone;

/**
 * Implementation that hardcodes the zone to UTC.
 */
public final class UtcZone extends DateTimeZone {

    /**
     * The singleton instance of the UTC zone.
     */
    public static final DateTimeZone INSTANCE = new UtcZone();

    public UtcZone() {
        super("UTC");
    }

    /**
     * Returns the millisecond instant passed in.
     *
     * @param instantMillis milliseconds from 1970-01-01T00:00:00Z
     * @return the input param, always
     */
    @Override
    public long nextTransition(final long instantMillis) {
        // UTC has no transitions, so both transition lookups return the given instant unchanged.
        return instantMillis;
    }

    /**
     * Returns the millisecond instant passed in.
     *
     * @param instantMillis milliseconds from 1970-01-01T00:00:00Z
     * @return the input param, always
     */
    @Override
    public long previousTransition(final long instantMillis) {
        return instantMillis;
    }

    /**
     * Always returns <code>true</code>.
     *
     * @return true always
     */
    @Override
    public boolean isFixed() {
        return true;
    }

    /**
     * Returns 0.
     *
     * @param instantMillis milliseconds from 1970-01-01T00:00:00Z
     * @return 0 always
     */
    @Override
    public int getOffset(final long instantMillis) {
        return 0;
    }

    /**
     * Returns 0.
     *
     * @param instantMillis milliseconds from 1970-01-01T00:00:00Z
     * @return 0 always
     */
    @Override
    public int getStandardOffset(final long instantMillis) {
        return 0;
    }

    /**
     * Returns 0.
     *
     * @param instantLocal the millis from 1970-01-01T00:00:00 to get the instant for
     * @return 0 always
     */
    @Override
    public int getOffsetFromLocal(long instantLocal) {
        // Local time equals UTC here, so no offset applies when converting.
        return 0;
    }

    /**
     * Returns UTC.
     *
     * @param instantMillis milliseconds from 1970-01-01T00:00:00Z
     * @return UTC always
     */
    @Override
    public String getNameKey(final long instantMillis) {
        return "UTC";
    }

    /**
     * Returns hash code for UTC.
     */
    @Override
    public int hashCode() {
        // Every instance has the id "UTC", which keeps this consistent with equals.
        return getID().hashCode();
    }

    /**
     * Returns true only if the object is the UTC zone instance.
     */
    @Override
    public boolean equals(final Object object) {
        // Any UtcZone is equal, not only INSTANCE, since the constructor is public.
        return object instanceof UtcZone;
    }
}
