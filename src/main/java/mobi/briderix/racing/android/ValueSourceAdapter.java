/*
 * Implements ResultCallback5 over a ValueSource2. getError returns
 * ValueSource2.provideValue(source), and every other method passes this adapter to a static helper
 * in ValueHelpers or ProtoHelper. getError is the only method that touches the held source
 * directly.
 */
package mobi.briderix.racing.android;

public final class ValueSourceAdapter implements ResultCallback5<Object> {
	public final ValueSource2 source;

	public ValueSourceAdapter(ValueSource2 d) {
		this.source = d;
	}

	@Override
	public Object getValue() {
		return ValueHelpers.requireValueOrReport(this);
	}

	@Override
	public Object getOrCreate(Object value) {
		return ProtoHelper.getOrReport(this, value);
	}

	@Override
	public final Object getError() {
		return ValueSource2.provideValue(source);
	}

	@Override
	public Object remove(Object value) {
		return ProtoHelper.getOrThrow(this, value);
	}

	@Override
	public Object convert(Void ignored) {
		return ValueHelpers.fetchValue(this, ignored);
	}

	@Override
	public Object find(Object value) {
		return ValueHelpers.unwrapResult(this, value);
	}

	@Override
	public Object getState() {
		return ValueHelpers.requireValue(this);
	}
}
