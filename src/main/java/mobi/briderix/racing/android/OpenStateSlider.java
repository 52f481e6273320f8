/*
 * Picker for a clan's open state, with items taken from the registry table for the OPEN_STATE sort
 * mode.
 */
package mobi.briderix.racing.android;

public class OpenStateSlider extends OptionPicker<OpenState> {
    public OpenStateSlider() {
        super("L_CLAN_OPENSTATE_SLIDER_TITLE");
        setItems(ListRegistry.getTable(ClanSortMode.OPEN_STATE));
    }

    @Override
    public String formatItem(OpenState item) {

        // OPEN and CLOSE get their own labels. Any other value is shown as the "all" filter label.
        switch (item) {
            case OPEN:
                return GameApp.getInstance().getString("L_CLAN_OPEN");
            case CLOSE:
                return GameApp.getInstance().getString("L_CLAN_CLOSED");
            default:
                return GameApp.getInstance().getString("L_CLAN_FILTER_OPEN_STATE_ALL");
        }
    }
}
