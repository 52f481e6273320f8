/*
 * Builds base mass balances from a protobuf database, keyed by base id, and offers lookup by id
 * and the whole set.
 */
package mobi.sr.logic.database;

import mobi.sr.common.proto.compiled.BaseCarContainer$BaseMassBalance;
import mobi.sr.common.proto.compiled.Database$MassBalanceDatabaseProto;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import mobi.sr.logic.car.base.BaseMassBalance;

public class MassBalanceDatabase {

    private static HashMap<Integer, BaseMassBalance> balances;

    public static BaseMassBalance get(int id){
        return balances.get(id);
    }

    public static synchronized void load(Database$MassBalanceDatabaseProto proto){
        balances = new HashMap<>();
        Iterator<BaseCarContainer$BaseMassBalance> iterator = proto.getItemsList().iterator();
        while (iterator.hasNext()){
            BaseCarContainer$BaseMassBalance nextProto = iterator.next();
            // The object is created with the base id from the proto's nested base message before
            // fromProto fills in the rest.
            BaseMassBalance balance = new BaseMassBalance(nextProto.getBase().getBaseId());
            balance.fromProto(nextProto);
            balances.put(balance.getBaseId(), balance);
        }
    }

    /**
     * Returns the map's live values view; a later load assigns a new map, so a view taken earlier
     * keeps showing the old entries.
     */
    public static Collection<BaseMassBalance> getAll(){
        return balances.values();
    }

}
