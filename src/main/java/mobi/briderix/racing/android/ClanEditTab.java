/*
 * Button row 522 wide with one option, keyed L_CLAN_EDIT_TAB with id 1.
 */
package mobi.briderix.racing.android;

public class ClanEditTab extends ButtonRow {
    public ClanEditTab() {
        super(522f);

        addOption("L_CLAN_EDIT_TAB", 1);
    }
}
