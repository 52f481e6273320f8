package mobi.briderix.racing.android;

import java.util.List;

/**
 * The clan bank's history tab: one TransactionRow per log entry under an untitled header (each row
 * carries its own date, description and money).
 */
public class ClanPanel extends ClanBankHistoryPanel {

    public static ClanPanel create() {
        return new ClanPanel(new MemberHeader());
    }

    public ClanPanel(MemberHeader header) {
        super(header);
    }

    /**
     * Rows are cleared first, so repeated loads do not stack. An empty log shows the empty-state
     * panel instead of rows.
     */
    public void setMembers(List<ClanLogItem> items) {
        listGroup.clear();

        if (items == null || items.isEmpty()) {
            addActor(emptyStatePanel);
            return;
        }

        removeActor(emptyStatePanel);

        // Rows count from 1 in the order the server returns, which alternates their frames.
        int index = 1;
        for (ClanLogItem item : items) {
            listGroup.addActor(new TransactionRow(index++, item));
        }
    }
}
