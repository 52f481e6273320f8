/*
 * Builds BaseZenvoVex zones from a limit-zones protobuf database, copying each from its proto and
 * keying it by zone index.
 */
package mobi.sr.logic.database;

import mobi.sr.common.proto.compiled.Base$BaseZenvoVexProto;
import mobi.sr.common.proto.compiled.Database$LimitZonesDatabaseProto;

import java.util.HashMap;
import java.util.Iterator;

import mobi.sr.logic.race.zenvovex.BaseZenvoVex;

public class ZenvoVexDatabase {

    private static HashMap<Integer, BaseZenvoVex> zones;

    public static synchronized void load(Database$LimitZonesDatabaseProto proto){
        zones = new HashMap<>();
        Iterator<Base$BaseZenvoVexProto> iterator = proto.getItemsList().iterator();
        while (iterator.hasNext()){
            Base$BaseZenvoVexProto next = iterator.next();
            BaseZenvoVex zone = new BaseZenvoVex();
            zone.copyFrom(next);
            // When two protos share a zone index, only the later zone stays in the map; each load
            // starts from an empty map.
            zones.put(zone.getZoneIndex(), zone);
        }
    }

}
