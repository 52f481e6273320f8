/*
 * Single-select filter list of Float rating options for the vinyl market. The options come from
 * the registry under the rating filter key, and format shows each one through the
 * L_VINYL_MARKET_FILTER_FROM string. The constructor sets the item width, row size and titles,
 * builds the items with an "all ratings" entry, then adds the header and bottom panel and binds
 * the header click.
 */
package mobi.briderix.racing.android;

public class RatingFilterTable extends SelectableListScreen<Float> {
    public RatingFilterTable(VinylFilterStore vinylFilterStore) {
        super(AchievementLoader.keyOf(VinylFilter.VINYL_FILTER_RATING), vinylFilterStore);
        setOptions(VinylFilterRegistry.getValues(AchievementLoader.keyOf(VinylFilter.VINYL_FILTER_RATING), Float.class));
        this.itemWidth = 295.0f;
        this.itemsPerRow = 5.0f;
        this.multiSelect = false;
        this.title = GameApp.getInstance().getString("L_VINYL_MARKET_FILTER_TITLE_RATING");
        this.countTitleKey = "L_VINYL_MARKET_FILTER_TITLE_RATING_WITH_COUNT";
        updateCountLabel();
        populate(GameApp.getInstance().getString("L_VINYL_MARKET_FILTER_ALL_RATING"));
        add(this.headerButton).height(120.0f).growX().row();
        add(this.bottomPanel).padLeft(17.0f).padRight(17.0f);
        this.headerButton.toFront();
        bindHeaderClick();
    }

    @Override
    public CharSequence format(Float f) {
        return GameApp.getInstance().formatString("L_VINYL_MARKET_FILTER_FROM", f);
    }
}
