/*
 * Filter panel of the clan list for reputation ranges: options come from the REPUTATION table,
 * four per row, one choice at a time, with a localized title and an "all" entry.
 */
package mobi.briderix.racing.android;

public class ReputationFilter extends FilterGroupPanel<ReputationRange> {

    public ReputationFilter() {
        // The group id is the enum ordinal, as in OpenStateFilter.
        super(ClanSortMode.REPUTATION.ordinal());

        setOptions(ListRegistry.getTable(ClanSortMode.REPUTATION));
        itemWidth = 380;
        itemsPerRow = 4;
        // FilterPanelController reads only the first selected id.
        multiSelect = false;
        showCount = false;

        label = GameApp.getInstance().getString("L_CLAN_FILTER_REPUTATION_TITLE");
        updateCountLabel();
        populate(GameApp.getInstance().getString("L_CLAN_FILTER_REPUTATION_ALL"));

        add(header).height(120).growX().row();
        add(optionsContainer).expandX().left();

        // toFront moves the header to the end of the panel's children, so it is drawn above the
        // options container.
        header.toFront();
        bindHeaderClick();
    }

    @Override
    public CharSequence formatOption(ReputationRange source) {
        // The key is built from the enum name, e.g. VERY_LOW gives
        // L_CLAN_FILTER_REPUTATION_VERY_LOW.
        return GameApp.getInstance().getString("L_CLAN_FILTER_REPUTATION_" + source.name());
    }
}
