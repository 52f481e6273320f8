/*
 * Selectable list of Integer options for the vinyl market purchases filter, read from the registry
 * under the downloads filter key. format shows each option through the L_VINYL_MARKET_FILTER_FROM
 * string, and the constructor sets the texts and sizes before it builds the layout.
 */
package mobi.briderix.racing.android;

public class VinylPurchaseFilter extends SelectableListScreen<Integer> {
	public VinylPurchaseFilter(final VinylFilterStore filterStore) {
		super(AchievementLoader.keyOf(VinylFilter.VINYL_FILTER_DOWNLOADS), filterStore);
		setOptions(VinylFilterRegistry.getValues(AchievementLoader.keyOf(VinylFilter.VINYL_FILTER_DOWNLOADS), Integer.class));

		title = GameApp.getInstance().getString("L_VINYL_MARKET_FILTER_TITLE_PURCHASES");
		countTitleKey = "L_VINYL_MARKET_FILTER_TITLE_PURCHASES_WITH_COUNT";
		// Runs after countTitleKey is assigned, so the count label uses that key.
		updateCountLabel();
		itemWidth = 295;
		itemsPerRow = 5f;
		showCount = false;

		final String allText = GameApp.getInstance().getString("L_VINYL_MARKET_FILTER_ALL_PURCHASES");
		// The sizes and flags above are set before populate runs, and allText is the text for the
		// option that selects all purchases.
		populate(allText);

		add(headerButton)
				.height(120f)
				.growX()
				.row();

		add(bottomPanel)
				.padLeft(17f)
				.padRight(17f);

		// Moves the header last in draw order, so it draws above the bottom panel where the two
		// overlap.
		headerButton.toFront();

		bindHeaderClick();
	}

	@Override
	public CharSequence format(final Integer sel) {
		return GameApp.getInstance().formatString("L_VINYL_MARKET_FILTER_FROM", sel);
	}
}
