/*
 * Shows a clan bank table with a header of place, name and deposit columns. Each refresh rebuilds
 * one row per member statistic, numbered from 1 in the clan's sorted order, or shows the
 * empty-state panel when there are no statistics.
 */
package mobi.briderix.racing.android;

import java.util.List;

public class ClanBankPanel extends ClanBankHistoryPanel {

    private static MemberHeader createBankHeader() {
        MemberHeader header = new MemberHeader();

        header.addTitle("#")              .width(100f);
        header.addTitle(GameApp.getInstance().getString("L_CLAN_BANK_DEPOSIT_NAME")).growX();
        header.addTitle(GameApp.getInstance().getString("L_CLAN_BANK_DEPOSIT"))     .width(606f);

        return header;
    }

    public static ClanBankPanel create() {
        return new ClanBankPanel(createBankHeader());
    }

    public ClanBankPanel(MemberHeader header) {
        super(header);
    }

    public void refresh(Clan clan) {
        // Old rows are cleared first, so repeated refreshes do not stack duplicates.
        listGroup.clear();

        List<ClanUserStatistics> donations = clan.getSortedStatistics(null);
        if (donations.isEmpty()) {
            addActor(emptyStatePanel);
            return;
        }

        // The empty-state panel is removed once data exists, in case an earlier refresh added it.
        removeActor(emptyStatePanel);

        int place = 1;
        for (ClanUserStatistics statistics : donations) {
            ClanMemberRow2 row = new ClanMemberRow2(place++, statistics);

            listGroup.addActor(row);
        }
    }
}
