/*
 * A multi-select list of vinyl tag ids, four per row at width 375, using the tags filter's
 * options, title and count title; format turns each id into its localized tag name.
 */
package mobi.briderix.racing.android;

public class VinylTagFilter extends SelectableListScreen<Integer> {

	public VinylTagFilter(VinylFilterStore filterStore) {
		super(AchievementLoader.keyOf(VinylFilter.VINYL_FILTER_TAGS), filterStore);
		setOptions(VinylFilterRegistry.getValues(AchievementLoader.keyOf(VinylFilter.VINYL_FILTER_TAGS), Integer.class));

		itemWidth = 375;
		itemsPerRow = 4;
		multiSelect = true;

		title = GameApp.getInstance().getString(
				"L_VINYL_MARKET_FILTER_TITLE_TAGS");
		countTitleKey = "L_VINYL_MARKET_FILTER_TITLE_TAGS_WITH_COUNT";

		updateCountLabel();
		populate(GameApp.getInstance().getString(
				"L_VINYL_MARKET_FILTER_ALL_TAGS"));

		add(headerButton).height(120).growX().row();
		add(bottomPanel).padLeft(17).padRight(17);

		// Brings the header button above the bottom panel in drawing order.
		headerButton.toFront();

		bindHeaderClick();
	}

	@Override
	public CharSequence format(Integer subject) {
		return GameApp.getInstance().getString(
				VinylTagRegistry.getTag(subject).getNameKey());
	}
}
