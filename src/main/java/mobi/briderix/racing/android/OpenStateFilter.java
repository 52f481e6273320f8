/*
 * Single-choice filter panel for a clan's open state. Its options come from the OPEN_STATE table
 * in ListRegistry. The constructor configures them, fills the labels and adds the header above the
 * options. selectOpenState checks the option matching a given state. getSelectedIds reports the
 * ids of the checked options.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;

public class OpenStateFilter extends FilterGroupPanel<OpenState> {

    public OpenStateFilter() {
        super(ClanSortMode.OPEN_STATE.ordinal());

        setOptions(ListRegistry.getTable(ClanSortMode.OPEN_STATE));
        itemWidth = 380;
        itemsPerRow = 4;
        multiSelect = false;
        showCount = false;

        label = GameApp.getInstance().getString("L_CLAN_FILTER_OPEN_STATE_TITLE");
        // The label is set first so that updateCountLabel and populate work with the title.
        updateCountLabel();
        populate(GameApp.getInstance().getString("L_CLAN_FILTER_OPEN_STATE_ALL"));

        add(header).height(120).growX().row();
        add(optionsContainer).expandX().left();

        header.toFront();
        bindHeaderClick();
    }

    @Override
    public Array<Long> getSelectedIds() {
        Array<Long> result = new Array<Long>();
        // Only checked items are visited, so getCheckedId returns their real id and never -1 here.
        for (ToggleItem option : optionGroup.getAllChecked()) {
            result.add(option.getCheckedId());
        }

        return result;
    }

    @Override
    public CharSequence formatOption(OpenState source) {
        // OPEN and CLOSE get their own text, and any other value, including UNDEFINED, gets the
        // all-states text.
        switch (source) {
            case OPEN:
                return GameApp.getInstance().getString("L_CLAN_FILTER_OPEN_STATE_OPEN");
            case CLOSE:
                return GameApp.getInstance().getString("L_CLAN_FILTER_OPEN_STATE_CLOSE");
            default:
                return GameApp.getInstance().getString("L_CLAN_FILTER_OPEN_STATE_ALL");
        }
    }

    public void selectOpenState(OpenState openState) {
        for( ToggleItem button : optionGroup.getButtons()){
            // The registry entry for each button is compared to openState by identity. The first
            // match is checked and the loop stops; with no match, nothing changes.
            Object option = ListRegistry.getInstance().getById(ClanSortMode.OPEN_STATE, button.getId());
            if(option != openState){
                continue;
            }

            button.setChecked(true);
            // Picking a specific state opens a collapsed panel, while UNDEFINED leaves the panel
            // collapsed.
            if(openState != OpenState.UNDEFINED && !expanded){
                toggleExpanded();
            }

            break;
        }
    }
}
