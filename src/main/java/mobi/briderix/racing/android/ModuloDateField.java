/*
 * Joda-Time date field whose value cycles from 0 to range-1, where range is how many whole units
 * fit in the range duration. get counts whole units since the epoch modulo range, and set shifts
 * the instant by the difference in units, so finer fields are kept.
 */
package mobi.briderix.racing.android;

import org.joda.time.DateTimeFieldType;
import org.joda.time.DurationField;
import org.joda.time.field.FieldUtils;
import org.joda.time.field.PreciseDurationDateTimeField;

public class ModuloDateField extends PreciseDurationDateTimeField {

	/** The mod range of this field. */
	public final int range;

	/** The range duration. */
	public final DurationField rangeDurationField;

	/**
	 * Constructor.
	 */
	public ModuloDateField(DateTimeFieldType chronology, DurationField unit, DurationField rangeDuration) {
		super(chronology, unit);
		if (!rangeDuration.isPrecise()) {
			throw new IllegalArgumentException("Range duration field must be precise");
		}
		final long rangeMillis = rangeDuration.getUnitMillis();
		// Integer division, e.g. a 24-hour range over 1-hour units gives 24, so values run 0 to
		// 23.
		this.range = (int) (rangeMillis / getUnitMillis());
		if (this.range < 2) {
			throw new IllegalArgumentException("The effective range must be at least 2");
		}
		this.rangeDurationField = rangeDuration;
	}

	@Override
	public int getMaximumValue() {
		return this.range - 1;
	}

	@Override
	public long set(long instant, int value) {
		FieldUtils.verifyValueBounds(this, value, getMinimumValue(), getMaximumValue());
		// E.g. setting 5 when get returns 3 adds exactly 2 units to the instant.
		return instant + ((value - get(instant)) * getUnitMillis());
	}

	@Override
	public int get(long instant) {
		if (instant >= 0) {
			return (int) ((instant / getUnitMillis()) % this.range);
		} else {
			// Java's remainder is zero or negative here, so the value is shifted into 0..range-1;
			// e.g. hour units, range 24, instant -1 ms gives 23 + 0 = 23, and -3600001 ms gives 23
			// + (-1) = 22.
			return (range - 1) + (int) (((instant + 1) / getUnitMillis()) % this.range);
		}
	}

	@Override
	public DurationField getRangeDurationField() {
		return this.rangeDurationField;
	}
}
