/*
 * Static registry of premium tokens keyed by base id. It is filled from a database proto and can
 * be serialized back into one.
 */
package mobi.briderix.racing.android;

import java.util.HashMap;
import java.util.TreeMap;

import mobi.sr.common.proto.compiled.Base$BasePremiumTokenProto;
import mobi.sr.common.proto.compiled.Database$PremiumTokenDatabaseProto;

public class PremiumTokenRegistry {
   /**
    * Null until load runs, so getToken and buildDatabase require load to have been called first.
    */
   public static HashMap<Integer, PremiumToken> tokensById;

   public static PremiumToken getToken(int id) {
      return tokensById.get(id);
   }

   public static synchronized void load(Database$PremiumTokenDatabaseProto database) {
      // Each load replaces the whole map instead of merging into the old one.
      PremiumTokenRegistry.tokensById = new HashMap<>();

      for(Base$BasePremiumTokenProto item : database.getItemsList()) {
         PremiumToken token = new PremiumToken(-1);
         token.loadProto(item);
         // A later token with the same base id overwrites an earlier one, so the last entry in the
         // list wins.
         PremiumTokenRegistry.tokensById.put(token.getBaseId(), token);
      }

   }

   public static Database$PremiumTokenDatabaseProto buildDatabase() {
      Database$PremiumTokenDatabaseProto.Builder db = Database$PremiumTokenDatabaseProto.newBuilder();
      // Copying into a TreeMap writes the items in ascending id order: ids 7, 2 and 5 are written
      // as 2, 5 and 7.
      TreeMap<Integer, PremiumToken> tokens = new TreeMap<>(tokensById);
      for(PremiumToken token : tokens.values()) {
         db.addItems(token.toProto());
      }
      return db.build();
   }
}
