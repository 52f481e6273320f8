/*
 * Keeps vinyl market blocks in a static TreeMap keyed by base id, filled from the database proto
 * and written back to it. Because the map is sorted, first in these lookups means lowest base id,
 * and toProto emits blocks in ascending id order. load must run before any other method, since
 * items stays null until then.
 */
package mobi.briderix.racing.android;

import java.util.TreeMap;

import mobi.sr.common.proto.compiled.Base$BaseVinylBlockProto;
import mobi.sr.common.proto.compiled.Database$VinylMarketBlockDatabaseProto;

public class VinylBlockCache {
  public static TreeMap<Integer, VinylBlockData> items;

  public static VinylBlockData getItem(int id) {
      return items.get(id);
  }

  /**
   * Returns the base id of the lowest-id block marked bestseller, or -1 when there is none.
   */
  public static int getActiveId() {
      for (VinylBlockData block : items.values() ) {
          if (block.isBestseller()) {
              return block.getBaseId();
          }
      }
      return -1;
  }

  public static VinylBlockData getFirstInactive() {
      for (VinylBlockData block : items.values() ) {
          if (!block.isBestseller()) {
              return block;
          }
      }
      return null;
  }

  public static int getFirstInactiveId() {
      for (VinylBlockData block : items.values() ) {
          if (!block.isBestseller()) {
              return block.getBaseId();
          }
      }
      return -1;
  }

  /**
   * Replaces the whole map instead of merging into it; a repeated base id keeps the later proto.
   */
  public static synchronized void load(Database$VinylMarketBlockDatabaseProto vinylBlockDb) {
      items = new TreeMap<>();
      for (Base$BaseVinylBlockProto proto : vinylBlockDb.getItemsList()) {
          VinylBlockData block = new VinylBlockData();
          block.applyProto(proto);
          items.put(block.getBaseId(), block);
      }
  }

  public static Database$VinylMarketBlockDatabaseProto toProto(){
      Database$VinylMarketBlockDatabaseProto.Builder builder = Database$VinylMarketBlockDatabaseProto.newBuilder();
      for (VinylBlockData block : items.values()) {
          builder.addItems(block.toProto());
      }
      return builder.build();
  }
}
