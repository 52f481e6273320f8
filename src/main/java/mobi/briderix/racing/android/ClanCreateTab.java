/*
 * A button row built with the value 462 that holds one option, the L_CLAN_CREATE_TAB label with id
 * 1.
 */
package mobi.briderix.racing.android;

public class ClanCreateTab extends ButtonRow {

    public ClanCreateTab() {
        super(462f);

        addOption("L_CLAN_CREATE_TAB", 1);
    }
}
