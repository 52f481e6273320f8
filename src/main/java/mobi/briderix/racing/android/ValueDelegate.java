/*
 * Only getError reads the MarketStage directly, through MarketStage.getModeOf. Each other method
 * forwards this delegate, plus its input where it has one, to ValueHelpers or ProtoHelper.
 */
package mobi.briderix.racing.android;

/**
 * Adapts a MarketStage to ResultCallback5. Each method hands this instance to a static helper.
 */
public final class ValueDelegate implements ResultCallback5 {

	public final MarketStage source;

	public ValueDelegate(MarketStage source) {
		this.source = source;
	}

	@Override
	public Object find(Object input) {
		return ValueHelpers.unwrapResult(this, input);
	}

	@Override
	public Object getOrCreate(Object input) {
		return ProtoHelper.getOrReport(this, input);
	}

	@Override
	public final Object getError() {
		return MarketStage.getModeOf(this.source);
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
	public Object remove(Object input) {
		return ProtoHelper.getOrThrow(this, input);
	}

	@Override
	public Object convert(Void input) {
		// The parameter type is Void, so the only value it can carry is null.
		return ValueHelpers.fetchValue(this, input);
	}
}
