/*
 * Immutable item record holding an index, a level and optional name, type and description strings.
 * getIndex2 returns the level, and getCount always returns 5 whatever the fields hold.
 */
package mobi.briderix.racing.android;

public class ItemDescriptor2 extends DebugItem implements IndexedItem {
   public final int level;
   public final String name;
   public final String type3;
   public final String description;

   /**
    * Name, type and description stay null, so their getters return null.
    */
   public ItemDescriptor2(int index, int level) {
      super(index);
      this.level = level;
      this.name = null;
      this.type3 = null;
      this.description = null;
   }

   public static ItemDescriptor2 from(IndexedItem item) {
      if(item instanceof ItemDescriptor2) {
         return (ItemDescriptor2)item;
      }
      // Existing instances come back unchanged; other items are copied field by field, with
      // getIndex2 becoming the level.
      return new ItemDescriptor2(item.getIndex(), item.getIndex2(), item.getName(), item.getType(), item.getDescription());
   }

   public int getIndex2() {
      return this.level;
   }

   public int getCount() {
      return 5;
   }

   public String getDescription() {
      return this.description;
   }

   public String getName() {
      return this.name;
   }

   public String getType() {
      return this.type3;
   }

   public ItemDescriptor2(int index, int level, String name, String type, String description) {
      super(index);
      this.level = level;
      this.name = name;
      this.type3 = type;
      this.description = description;
   }
}
