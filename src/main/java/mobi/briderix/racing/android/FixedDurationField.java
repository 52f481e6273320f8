/*
 * Joda-Time duration field in which every unit is a fixed number of milliseconds, so adding and
 * differencing reduce to multiplication and division.
 */
package mobi.briderix.racing.android;

import org.joda.time.DurationFieldType;
import org.joda.time.field.FieldUtils;

public class FixedDurationField extends AbstractDurationField {
	public final long unitMillis;

	public FixedDurationField(DurationFieldType type, long unitMillis) {
		super(type);
		this.unitMillis = unitMillis;
	}

	@Override
	public final boolean isPrecise() {
		return true;
	}

	@Override
	public final long getUnitMillis() {
		return unitMillis;
	}

	@Override
	public long addUnits(long instant, int value) {
		// The int is widened to long before multiplying, and safeAdd throws ArithmeticException if
		// the sum overflows a long.
		long product = value * unitMillis;
		return FieldUtils.safeAdd(instant, product);
	}

	@Override
	public long getDifference(long minuendInstant, long subtrahendInstant) {
		long difference = FieldUtils.safeSubtract(minuendInstant, subtrahendInstant);
		// Division truncates toward zero: with 1000 ms units, 2500 ms gives 2 and -2500 ms gives
		// -2.
		return difference / unitMillis;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}

		if (obj instanceof FixedDurationField) {
			FixedDurationField other = (FixedDurationField) obj;
			return getUnitType() == other.getUnitType()
					&& unitMillis == other.unitMillis;
		}

		return false;
	}

	@Override
	public int hashCode() {
		return getUnitType().hashCode() + (int) (unitMillis ^ (unitMillis >>> 32));
	}
}
