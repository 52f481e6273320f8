/*
 * Static registry of BaseZenvoVex entries keyed by id, read from and written to a LimitZones
 * database proto. load replaces the whole map, and a later entry overwrites an earlier one with
 * the same id. buildDatabase emits entries in ascending id order and needs load to have run first,
 * since zones starts null.
 */
package mobi.briderix.racing.android;

import java.util.TreeMap;
import mobi.sr.common.proto.compiled.Database$LimitZonesDatabaseProto;
import mobi.sr.common.proto.compiled.Base$BaseZenvoVexProto;


public class ZenvoVexDatabase {

   public static TreeMap<Integer, BaseZenvoVex> zones;

   public static synchronized void load(Database$LimitZonesDatabaseProto dbProto) {
      zones = new TreeMap<Integer, BaseZenvoVex>();

      for (Base$BaseZenvoVexProto zoneProto : dbProto.getItemsList()) {
         BaseZenvoVex zone = new BaseZenvoVex();
         zone.loadProto(zoneProto);

         zones.put(zone.getId(), zone);
      }
   }

   public static Database$LimitZonesDatabaseProto buildDatabase() {
      Database$LimitZonesDatabaseProto.Builder builder = Database$LimitZonesDatabaseProto.newBuilder();

      for (BaseZenvoVex zone : zones.values()) {
         builder.addItems(zone.toProto());
      }

      return builder.build();
   }
}
