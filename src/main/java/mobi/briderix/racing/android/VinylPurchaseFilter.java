package mobi.briderix.racing.android;

/**
 * Filter screen over Integer values for vinyl purchases.
 */
public class VinylPurchaseFilter extends SelectableListScreen<Integer> {
	public VinylPurchaseFilter(final VinylFilterStore filterStore) {
		super(FilterKeys.keyOf(FilterType.VINYL_FILTER_DOWNLOADS), filterStore);
		setValueClass(FilterKeys.read(FilterKeys.keyOf(FilterType.VINYL_FILTER_DOWNLOADS), Integer.class));

		title = GameApp.getInstance().getString("L_VINYL_MARKET_FILTER_TITLE_PURCHASES");
		titleWithCountKey = "L_VINYL_MARKET_FILTER_TITLE_PURCHASES_WITH_COUNT";
		updateCountLabel();
		fieldWidth = 295;
		fieldPad = 5f;
		showLabel = false;

		final String allText = GameApp.getInstance().getString("L_VINYL_MARKET_FILTER_ALL_PURCHASES");
		setAllItemsText(allText);

		add(header)
				.height(120f)
				.growX()
				.row();

		add(itemList)
				.padLeft(17f)
				.padRight(17f);

		// The header was added first, so this moves it to the end of the draw order and it draws
		// above the item list.
		header.toFront();

		bindHeaderClick();
	}

	@Override
	public CharSequence formatValue(final Integer sel) {
		return GameApp.getInstance().formatString("L_VINYL_MARKET_FILTER_FROM", sel);
	}
}
