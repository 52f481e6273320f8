package mobi.briderix.racing.android;

import java.util.TreeMap;

import mobi.sr.common.proto.compiled.Base.BaseZenvoVexProto;
import mobi.sr.common.proto.compiled.Database.LimitZonesDatabaseProto;

public class ZenvoVexDatabase {

   public static TreeMap<Integer, BaseZenvoVex> zones;

   public static synchronized void load(LimitZonesDatabaseProto dbProto) {
      // Each load replaces the whole map. When ids repeat, the later zone wins.
      zones = new TreeMap<Integer, BaseZenvoVex>();

      for (BaseZenvoVexProto zoneProto : dbProto.getZonesList()) {
         BaseZenvoVex zone = new BaseZenvoVex();
         zone.fromProto(zoneProto);

         zones.put(zone.getId(), zone);
      }
   }

   /**
    * load must run first, since zones is null until then. Zones are emitted in ascending id order.
    */
   public static LimitZonesDatabaseProto buildDatabase() {
      LimitZonesDatabaseProto.Builder builder = LimitZonesDatabaseProto.newBuilder();

      for (BaseZenvoVex zone : zones.values()) {
         builder.addZones(zone.toProto());
      }

      return builder.build();
   }
}
