/*
 * Collects an item set spec and the items added to it, then asks the spec for the bonus count and
 * the bonus that match the number of items as a level. Duplicates count toward that number.
 * setSpec must be called before countItems or buildLayout.
 */
package mobi.briderix.racing.android;

import java.util.ArrayList;
import java.util.List;

public class ItemGroupBuilder {
   public ItemSet2 spec;
   public List<CarUpgrade2> items = new ArrayList<>();

   public ItemSet2 getSpec() {
      return this.spec;
   }

   public List<CarUpgrade2> getItems() {
      return this.items;
   }

   public ItemGroupBuilder setSpec(ItemSet2 spec) {
      this.spec = spec;
      return this;
   }

   public ItemGroupBuilder addItem(CarUpgrade2 item) {
      this.items.add(item);
      return this;
   }

   public int countItems() {
      return this.spec.countBonusesForLevel(this.items.size());
   }

   public ItemSetBonus buildLayout() {
      return this.spec.getBonusForLevel(this.items.size());
   }
}
