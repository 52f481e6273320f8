/*
 * Abstract calendar contract with no state of its own: every member except the empty constructor
 * is abstract, so all behaviour comes from subclasses. Subclasses supply the zone and UTC or
 * rezoned copies, convert between a PartialFieldSet and int arrays, compute offsets, and build
 * millisecond values from field numbers. The getters ending in Duration return DateTimeField, and
 * those ending in Field return DurationField.
 */
package mobi.briderix.racing.android;

import org.joda.time.DateTimeField;
import org.joda.time.DateTimeZone;
import org.joda.time.DurationField;

/**
 * A time chronology is a more fancy calendar. 
 */
public abstract class Chronology {

	public Chronology() {

	}

	/**
	 * Gets the time zone of this chronology.
	 * 
	 * @return TimeZoneInfo object representing the time zone
	 */
	public abstract DateTimeZone getZone();

	/**
	 * Returns a Chronology, not this type's subclass, so callers lose any subclass-specific API.
	 */
	public abstract Chronology withUtc();

	public abstract Chronology withZone(DateTimeZone zone);

	/**
	 * Produces an int array from a partial and an instant; the array layout is left to each
	 * subclass.
	 */
	public abstract int[] getFieldValues(PartialFieldSet partial,
			long instantMillis);

	/**
	 * Takes the same PartialFieldSet and int array types that getFieldValues works with, so its
	 * output can be passed back here.
	 */
	public abstract void fillFields(PartialFieldSet partial, int[] values);

	public abstract DurationField getYearOfCenturyField();

	/**
	 * Takes both a partial and a raw millisecond value and returns a long; the millis argument is
	 * final in the signature.
	 */
	public abstract long getOffsetMillis(PartialFieldSet instant,
			final long millis);

	public abstract DateTimeField getMillisOfDayDuration();

	public abstract DateTimeField getMinutesDuration();

	public abstract DateTimeField getHoursDuration();

	public abstract DateTimeField getDaysDuration();

	public abstract DurationField getMillisOfSecondField();

	public abstract DateTimeField getSecondOfDayDuration();

	public abstract DateTimeField getWeeksDuration();

	public abstract DateTimeField getHalfdaysDuration();

	public abstract DateTimeField getMonthOfYearDuration();

	public abstract DateTimeField getDayOfMonthDuration();

	public abstract DateTimeField getMonthsDuration();

	public abstract DateTimeField getYearOfCenturyDuration();

	public abstract DateTimeField getSecondsDuration();

	public abstract DurationField getMinuteOfHourField();

	public abstract DateTimeField getMillisDuration();

	public abstract DateTimeField getCenturiesDuration();

	public abstract DateTimeField getErasDuration();

	public abstract DateTimeField getWeekyearsDuration();

	public abstract DateTimeField getHourOfDayDuration();

	public abstract DateTimeField getYearsDuration();

	public abstract DurationField getMonthOfYearField();

	public abstract DurationField getDayOfYearField();

	public abstract DurationField getHourOfDayField();

	public abstract DateTimeField getYearOfEraDuration();

	@Override
	public abstract String toString();

	public abstract DurationField getSecondOfMinuteField();

	public abstract DateTimeField getDayOfYearDuration();

	public abstract DateTimeField getSecondOfMinuteDuration();

	public abstract DurationField getDayOfWeekField();

	public abstract DurationField getWeekyearField();

	public abstract DurationField getDayOfMonthField();

	public abstract DateTimeField getDayOfWeekDuration();

	public abstract DurationField getHalfdayOfDayField();

	public abstract DateTimeField getMinuteOfHourDuration();

	public abstract DurationField getCenturyOfEraField();

	/**
	 * Takes only the four time-of-day parts; computeMillisFull below adds year, month and day.
	 */
	public abstract long computeMillis(int hourOfDay, int minuteOfHour,
			int secondOfMinute, int millisOfSecond);

	public abstract long computeMillisFull(int year, int monthOfYear,
			int dayOfMonth, int hourOfDay, int minuteOfHour,
			int secondOfMinute, int millisOfSecond);

}
