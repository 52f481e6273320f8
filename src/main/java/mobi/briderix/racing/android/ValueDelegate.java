package mobi.briderix.racing.android;

/**
 * Adapts a MarketStage to ValueSource. Each method hands this instance to a static helper.
 */
public final class ValueDelegate implements ValueSource {

	public final MarketStage source;

	public ValueDelegate(MarketStage source) {
		this.source = source;
	}

	@Override
	public Object unwrapResult(Object input) {
		return ValueHelpers.unwrapResult(this, input);
	}

	@Override
	public Object getOrReport(Object input) {
		return ProtoHelper.getOrReport(this, input);
	}

	/**
	 * Returns the source's active mode, not a separate error value.
	 */
	@Override
	public final Object getError() {
		return MarketStage.getActiveModeOf(this.source);
	}

	@Override
	public Object getState() {
		return ValueHelpers.requireValue(this);
	}

	@Override
	public Object getValue() {
		return ValueHelpers.requireValueOrReport(this);
	}

	@Override
	public Object getOrThrow(Object input) {
		return ProtoHelper.getOrThrow(this, input);
	}

	@Override
	public Object convert(Void input) {
		return ValueHelpers.fetchValue(this, input);
	}
}
