package mobi.briderix.racing.android;

public final class LayoutIds4 {

	/**
	 * A compile-time constant, so callers inline it and must be rebuilt if it changes.
	 */
	public static final int toolbarLayout = 2130968576;
}
