package mobi.sr.logic.database;

import game.logic.data.proto.messages.DatabaseProtos;
import game.logic.data.proto.messages.GameProtos;

import java.util.HashMap;
import java.util.Iterator;

import mobi.sr.logic.race.zenvovex.BaseZenvoVex;

public class ZenvoVexDatabase {

    private static HashMap<Integer, BaseZenvoVex> zones;

    /**
     * Replaces the whole map on each call. Zones are keyed by zone index, so a repeated index
     * keeps the last zone read.
     */
    public static synchronized void load(DatabaseProtos.LimitZones proto){
        zones = new HashMap<>();
        Iterator<GameProtos.ZenvoVexProto> iterator = proto.getItemsList().iterator();
        while (iterator.hasNext()){
            GameProtos.ZenvoVexProto next = iterator.next();
            BaseZenvoVex zone = new BaseZenvoVex();
            zone.copyFrom(next);
            zones.put(zone.getZoneIndex(), zone);
        }
    }

}
