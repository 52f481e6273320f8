/*
 * Two-option tab row, 464 wide: clan requests as 1, invites as 2.
 */
package mobi.briderix.racing.android;

public class ClanTabPanel extends ButtonRow {
    public ClanTabPanel() {
        super(464f);

        addOption("L_CLAN_REQUEST_TAB", 1);
        addOption("L_CLAN_INVITE_TAB", 2);
    }
}
