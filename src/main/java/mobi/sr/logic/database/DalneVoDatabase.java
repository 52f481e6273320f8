/*
 * Builds trailer-challenge items from a protobuf database and answers queries by difficulty. load
 * must run before get, because items stays null until then.
 */
package mobi.sr.logic.database;

import mobi.sr.common.proto.compiled.Database$TrailerChallengesDatabaseProto;
import mobi.sr.common.proto.compiled.TrailerChallenges$BaseDalneVoItemProto;

import java.util.Iterator;
import java.util.TreeMap;

import mobi.sr.logic.challenge.trailer.BaseDalneVoItem;

public class DalneVoDatabase {

    private static TreeMap<Integer, BaseDalneVoItem> items;

    public static synchronized void load(Database$TrailerChallengesDatabaseProto proto){
        items = new TreeMap<>();
        Iterator<TrailerChallenges$BaseDalneVoItemProto> iNextProto = proto.getItemsList().iterator();
        while (iNextProto.hasNext()){
            TrailerChallenges$BaseDalneVoItemProto nextProto = iNextProto.next();
            BaseDalneVoItem item = new BaseDalneVoItem();
            item.readFromProto(nextProto);
            // Items are keyed by difficulty, so when two items share a difficulty, the later one
            // in the proto list replaces the earlier.
            items.put(item.getDifficulty(), item);
        }
    }

    /**
     * Looks up an exact difficulty key only, so a value that falls between two stored difficulties
     * returns null.
     */
    public static BaseDalneVoItem get(int points){
        return items.get(points);
    }

}
