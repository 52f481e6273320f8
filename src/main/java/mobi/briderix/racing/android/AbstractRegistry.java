/*
 * Base for registries that hold a shared id-to-achievement map, an item store, and a context taken
 * once from the given Registry's createContext. Subclasses supply their entries through
 * createItems.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntMap;

public abstract class AbstractRegistry {
   public final AchievementId context;
   public final ItemStore provider;
   public final Array<Achievement> items = new Array<>();
   public final IntMap<BaseAchievement> byId;

   public abstract Array<Achievement> createItems();

   public AbstractRegistry(Registry provider, IntMap<BaseAchievement> byId, ItemStore items) {
      this.byId = byId;
      this.provider = items;
      this.context = provider.createContext();
   }
}
