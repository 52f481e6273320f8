/*
 * Row of three localized clan bank tabs with ids 1 to 3, stretched to fill the full width.
 */
package mobi.briderix.racing.android;

public class ClanBankTabs extends ButtonRow {
    public ClanBankTabs() {
        addOption("L_CLAN_BANK_DEPOSIT_TAB", 1);
        addOption("L_CLAN_BANK_HISTORY_TAB", 2);
        addOption("L_CLAN_BANK_MEMBERS_DEPOSITS_TAB", 3);
        fillWidth();
    }
}
