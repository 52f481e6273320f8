package mobi.briderix.racing.android;

/**
 * Single-select rating filter whose Float options are shown through L_VINYL_MARKET_FILTER_FROM.
 */
public class RatingFilterTable extends SelectableListScreen<Float> {
    public RatingFilterTable(VinylFilterStore vinylFilterStore) {
        super(AchievementLoader.keyFor(VinylFilter.VINYL_FILTER_RATING), vinylFilterStore);
        setDataSource(AchievementLoader.loaderFor(AchievementLoader.keyFor(VinylFilter.VINYL_FILTER_RATING), Float.class));
        this.panelWidth = 295.0f;
        this.padding = 5.0f;
        this.multiSelect = false;
        this.title = GameApp.getInstance().getString("L_VINYL_MARKET_FILTER_TITLE_RATING");
        this.countTitle = "L_VINYL_MARKET_FILTER_TITLE_RATING_WITH_COUNT";
        initOptions();
        setAllLabel(GameApp.getInstance().getString("L_VINYL_MARKET_FILTER_ALL_RATING"));
        add(this.header).height(120.0f).growX().row();
        add(this.optionsContainer).padLeft(17.0f).padRight(17.0f);
        // Draws the header above the options container.
        this.header.toFront();
        finishLayout();
    }

    @Override
    public CharSequence formatOption(Float f) {
        return GameApp.getInstance().formatString("L_VINYL_MARKET_FILTER_FROM", f);
    }
}
