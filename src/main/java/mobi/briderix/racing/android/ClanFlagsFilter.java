/*
 * Single-select filter panel whose options are flag counts from the registry table for
 * FLAGS_COUNT. The constructor sets the layout, fills the options with an "all" entry and stacks
 * the header above the options container. selectFilterCount checks the option that matches a given
 * count and may expand the panel.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;

public class ClanFlagsFilter extends FilterGroupPanel<Integer> {

    public ClanFlagsFilter() {
        super(ClanSortMode.FLAGS_COUNT.ordinal());
        setOptions(ListRegistry.getTable(ClanSortMode.FLAGS_COUNT));

        this.itemWidth = 200f;
        this.itemsPerRow = 7f;
        this.multiSelect = false;
        this.showCount = false;
        this.label = GameApp.getInstance().getString("L_CLAN_FILTER_FLAGS_TITLE");

        updateCountLabel();
        populate(GameApp.getInstance().getString("L_CLAN_FILTER_FLAGS_ALL"));
        // The all item only exists after populate, so its cell width is set afterwards.
        this.optionsTable.getCell(allItem).width(267f);

        add(header).height(120f).growX().row();
        add(optionsContainer).expandX().left();

        // Moves the header to the front of its parent's children so it draws over the options
        // container.
        this.header.toFront();
        // Bind header click
        bindHeaderClick();
    }

    @Override
    public CharSequence formatOption(final Integer option) {
        return GameApp.getInstance().formatString("L_CLAN_FILTER_FLAGS_COUNT", option);
    }

    @Override
    public Array<Long> getSelectedIds() {
        final Array<Long> selectedIds = new Array<>();
        // Collects the id of every checked item, in the order getAllChecked returns them.
        for (ToggleItem item : optionGroup.getAllChecked()) {
            selectedIds.add(item.getId());
        }
        return selectedIds;
    }

    public void selectFilterCount(int filterCount) {
        // Find the filter option with the given flags count
        for (ToggleItem item : optionGroup.getButtons()) {
            // The registry value is cast to Integer. A non-Integer value throws
            // ClassCastException, and null throws NullPointerException on unboxing.
            int count = (Integer) ListRegistry.getInstance().getById(ClanSortMode.FLAGS_COUNT, item.getId());
            if (count == filterCount) {
                item.setChecked(true);
                // Expand the panel unless the current filter already uses this count
                if (ClanFilterFactory.getInstance().createReset().getIndex() == filterCount) {
                    return;
                }
                if (!this.expanded) {
                    toggleExpanded();
                }
                // Stops at the first matching item; when none matches, nothing is checked or
                // expanded.
                break;
            }
        }
    }
}
