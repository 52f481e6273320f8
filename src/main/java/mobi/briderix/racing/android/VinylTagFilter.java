package mobi.briderix.racing.android;

/**
 * A multi-select list of vinyl tag ids loaded under the tags filter key. Each entry shows its
 * localized tag name.
 */
public class VinylTagFilter extends SelectableListScreen<Integer> {

	public VinylTagFilter(VinylFilterStore filterStore) {
		super(AchievementLoader.keyFor(VinylFilter.VINYL_FILTER_TAGS), filterStore);
		setItems(AchievementLoader.loadValues(AchievementLoader.keyFor(VinylFilter.VINYL_FILTER_TAGS), Integer.class));

		itemWidth = 375;
		itemSpacing = 4;
		multiSelect = true;

		title = GameApp.getInstance().getString(
				"L_VINYL_MARKET_FILTER_TITLE_TAGS");
		titleWithCountKey = "L_VINYL_MARKET_FILTER_TITLE_TAGS_WITH_COUNT";

		updateTitle();
		setAllItemsText(GameApp.getInstance().getString(
				"L_VINYL_MARKET_FILTER_ALL_TAGS"));

		add(header).height(120).growX().row();
		add(content).padLeft(17).padRight(17);

		// Moves the header to the end of the children, so it draws over the content.
		header.toFront();

		refresh();
	}

	@Override
	public CharSequence formatTag(Integer subject) {
		return GameApp.getInstance().getString(
				VinylTagRegistry.getTag(subject).getNameKey());
	}
}
