/*
 * Static in-memory table of MassBalancePart entries, rebuilt from
 * Database$MassBalanceDatabaseProto and written back in ascending key order. balances stays null
 * until loadFromProto runs, so getBalance, getAllBalances and toProto throw NullPointerException
 * before then.
 */
package mobi.briderix.racing.android;

import java.util.Collection;
import java.util.TreeMap;

import mobi.sr.common.proto.compiled.BaseCarContainer$BaseMassBalance;
import mobi.sr.common.proto.compiled.Database$MassBalanceDatabaseProto;

public class MassBalanceDatabase {

    public static TreeMap<Integer, MassBalancePart> balances;

    public static MassBalancePart getBalance(int id) {
        return balances.get(id);
    }

    public static Collection<MassBalancePart> getAllBalances() {
        return balances.values();
    }

    public static synchronized void loadFromProto(Database$MassBalanceDatabaseProto proto) {
        balances = new TreeMap<Integer, MassBalancePart>();

        for (BaseCarContainer$BaseMassBalance item : proto.getItemsList()) {
            MassBalancePart balance = new MassBalancePart(item.getBase().getBaseId());
            balance.mergeFrom(item);
            // Keyed by getBaseId(); a later item with the same key replaces an earlier one.
            balances.put(balance.getBaseId(), balance);
        }
    }

    public static Database$MassBalanceDatabaseProto toProto() {
        Database$MassBalanceDatabaseProto.Builder builder =
                Database$MassBalanceDatabaseProto.newBuilder();

        for (MassBalancePart item : balances.values()) {
            builder.addItems(item.toProto());
        }

        return builder.build();
    }

}
