/*
 * Builds a row of four clan info options keyed 1 to 4, then stretches it to the full width.
 */
package mobi.briderix.racing.android;

public class ClanInfoScreen extends ButtonRow
{
    public ClanInfoScreen() {
        addOption("L_CLAN_INFO_ABOUT", 1);
        addOption("L_CLAN_INFO_MEMBERS", 2);
        addOption("L_CLAN_INFO_FLAGS", 3);
        addOption("L_CLAN_INFO_STATISTIC", 4);

        fillWidth();
    }
}
