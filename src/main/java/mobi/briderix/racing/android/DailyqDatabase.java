/*
 * Keeps a process-wide registry of daily quest lists that load rebuilds from a database proto and
 * toProto writes back in key order. Keys are given in proto order starting at zero, so
 * getFirstItem returns the first proto item. entries stays null until load has run, so getItem and
 * getFirstItem need load first.
 */
package mobi.briderix.racing.android;

import java.util.TreeMap;

import mobi.sr.common.proto.compiled.Dailyq$DailyqProto;
import mobi.sr.common.proto.compiled.Database$DailyqDatabaseProto;

public class DailyqDatabase {
    public static TreeMap<Integer, DailyQuestList> entries;

    public static DailyQuestList getItem(int id) {
        return entries.get(id);
    }

    public static DailyQuestList getFirstItem() {
        return entries.get(0);
    }

    public static synchronized void load(Database$DailyqDatabaseProto proto) {
        entries = new TreeMap<>();
        for (Dailyq$DailyqProto item : proto.getItemsList()) {
            DailyQuestList wc = new DailyQuestList();
            wc.applyProto(item);
            // Keying by the current size numbers the items 0, 1, 2 and so on, so toProto's TreeMap
            // iteration keeps the original proto order.
            entries.put(entries.size(), wc);
        }
    }

    public static Database$DailyqDatabaseProto toProto() {
        Database$DailyqDatabaseProto.Builder builder = Database$DailyqDatabaseProto.newBuilder();
        for (DailyQuestList item : entries.values()) {
            builder.addItems(item.toProto());
        }

        return builder.build();
    }
}
