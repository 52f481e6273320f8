/*
 * Filter group for the clan list's sort order. Options come from the SORT table and sit four per
 * 380-wide row under a 120-high header; each is labelled by its localized string.
 */
package mobi.briderix.racing.android;

public class SortFilter extends FilterGroupPanel<ClanStatChange> {

    public SortFilter() {
        // The group id is the enum ordinal, as in OpenStateFilter.
        super(ClanSortMode.SORT.ordinal());

        setOptions(ListRegistry.getTable(ClanSortMode.SORT));
        itemWidth = 380;
        itemsPerRow = 4;
        // FilterPanelController reads only the first selected id.
        multiSelect = false;
        showCount = false;

        label = GameApp.getInstance().getString("L_CLAN_FILTER_SORT_TITLE");
        updateCountLabel();
        populate(GameApp.getInstance().getString("L_CLAN_FILTER_SORT_ALL"));

        add(header).height(120).growX().row();
        add(optionsContainer).expandX().left();

        // Drawn above the options container.
        header.toFront();
        bindHeaderClick();
    }

    @Override
    public CharSequence formatOption(ClanStatChange source) {
        // An option named X reads the key L_CLAN_FILTER_SORT_X.
        return GameApp.getInstance().getString("L_CLAN_FILTER_SORT_" + source.name());
    }
}
