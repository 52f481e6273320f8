/*
 * Wraps a field whose minimum is zero and shows it as running from 1 up to one above the wrapped
 * maximum. The wrapped zero reads as that top value. Only get, set and the minimum and maximum
 * queries remap values. Rounding, adding, remainder, leap checks and the duration field all go
 * straight to the wrapped field.
 */
package mobi.briderix.racing.android;

public final class ZeroBasedField extends DelegatedField
{
	public ZeroBasedField(CalendarField field, Chronology2 chronology)
	{
		super(field, chronology);
		// The remapping below relies on zero being the wrapped field's lowest value.
		if (field.getMinimum() != 0)
			throw new IllegalArgumentException("Wrapped field's minumum value must be zero");
	}

	@Override
	public long roundFloor(long instant)
	{
		return getField().roundFloor(instant);
	}

	@Override
	public long roundCeiling(long instant)
	{
		return getField().roundCeiling(instant);
	}

	@Override
	public long roundHalfFloor(long instant)
	{
		return getField().roundHalfFloor(instant);
	}

	@Override
	public long roundHalfCeiling(long instant)
	{
		return getField().roundHalfCeiling(instant);
	}

	@Override
	public long set(long instant, int value)
	{
		int max = getMaximum();
		FieldChecks.verifyValueBounds(this, value, 1, max);
		// Values from 1 to max are accepted, and max is stored as zero. For example, with a
		// wrapped range 0..23, max is 24: set 24 stores 0, and set 5 stores 5.
		return getField().set(instant, value == max ? 0 : value);
	}

	@Override
	public long add(long instant, int value)
	{
		return getField().add(instant, value);
	}

	@Override
	public long add(long instant, long value)
	{
		return getField().add(instant, value);
	}

	@Override
	public int get(long instant)
	{
		int v = getField().get(instant);
		// This is the inverse of set. In the 0..23 example, a wrapped 0 reads as 24.
		return (v == 0) ? getMaximum() : v;
	}

	@Override
	public DurationUnit getDurationField()
	{
		return getField().getDurationField();
	}

	@Override
	public int getMaximum()
	{
		// This is one higher than the wrapped maximum, because the wrapped zero now sits at the
		// top.
		return getField().getMaximum() + 1;
	}

	@Override
	public int getMaximumValue(long instant)
	{
		return getField().getMaximumValue(instant) + 1;
	}

	@Override
	public int getMaximumValue(PartialFieldSet partial)
	{
		return getField().getMaximumValue(partial) + 1;
	}

	@Override
	public int getMaximumValue(PartialFieldSet partial, int[] values)
	{
		return getField().getMaximumValue(partial, values) + 1;
	}

	@Override
	public int getMinimum()
	{
		return 1;
	}

	@Override
	public int getMinimumValue(PartialFieldSet partial)
	{
		return 1;
	}

	@Override
	public int getMinimumValue(PartialFieldSet partial, int[] values)
	{
		return 1;
	}

	@Override
	public boolean isLeap(long instant)
	{
		return getField().isLeap(instant);
	}

	@Override
	public long remainder(long instant)
	{
		return getField().remainder(instant);
	}

	@Override
	public long roundDown(long instant)
	{
		return getField().roundDown(instant);
	}
}
