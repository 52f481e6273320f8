/*
 * A static registry of swap-part filters keyed by base id in a TreeMap, filled from a database
 * proto and written back to one. load replaces the whole map. getParts, getAllParts and toProto
 * need load to have run first, because the map is null until then.
 */
package mobi.briderix.racing.android;

import java.util.Collection;
import java.util.TreeMap;

import mobi.sr.common.proto.compiled.BaseCarContainer$BaseSwapParts;
import mobi.sr.common.proto.compiled.Database$SwapPartsDatabaseProto;

public class SwapPartsDatabase {
  public static TreeMap<Integer, SwapPartsFilter> partsById;

  public static SwapPartsFilter getParts(final int id) {
    return partsById.get(id);
  }

  public static Collection<SwapPartsFilter> getAllParts() {
    return partsById.values();
  }

  /**
   * Only load is synchronized; the readers are not. When two items share a base id, the later one
   * replaces the earlier.
   */
  public static synchronized void load(final Database$SwapPartsDatabaseProto proto) {
    partsById = new TreeMap<>();

    for (final BaseCarContainer$BaseSwapParts parts : proto.getItemsList()) {
      final SwapPartsFilter sp = new SwapPartsFilter(parts.getBase().getBaseId());
      sp.loadProto(parts);

      partsById.put(sp.getBaseId(), sp);
    }
  }

  public static Database$SwapPartsDatabaseProto toProto() {
    Database$SwapPartsDatabaseProto.Builder db =
        Database$SwapPartsDatabaseProto.newBuilder();

    // The TreeMap yields items in ascending base-id order, which may differ from the order of the
    // message that was loaded.
    for (final SwapPartsFilter parts : partsById.values()) {
      db.addItems(parts.toProto());
    }

    return db.build();
  }

}
