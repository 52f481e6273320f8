/*
 * Holds one crafting recipe (result item type and id, scheme id and the ids of its ingredient
 * groups) and converts it to and from Base$CraftBaseRecipeProto. fromProto fills every field from
 * a message and toProto builds one back. getGroup and getItemFetcher look up the group and item
 * info in CraftItemGroupRegistry and ItemTypeRegistry each time they are called.
 */
package mobi.briderix.racing.android;

import mobi.sr.common.proto.compiled.Base$CraftBaseRecipeProto;

public class CraftRecipe implements ProtoParam {
   public int id;
   public ItemType itemType;
   public int itemId;
   public int[] groupIds;
   public int schemeId;

   /**
    * Only schemeId is set here; groupIds stays null and itemType stays null until fromProto runs,
    * so the group lookups and toProto need fromProto first.
    */
   public CraftRecipe(int schemeId) {
      this.schemeId = schemeId;
   }

   @Override
   public Object applyProto(Object value) {
      return ProtoCodec2.applyProto(this, value);
   }

   @Override
   public void loadProto(Object proto) {
      this.fromProto((Base$CraftBaseRecipeProto)proto);
   }

   public void fromProto(Base$CraftBaseRecipeProto proto) {
      this.id = proto.getId();
      this.schemeId = proto.getSchemeId();
      this.itemId = proto.getItemId();
      // The type is stored by name: fromProto passes the string to ItemType.valueOf and toProto
      // writes itemType.toString(), so the two must agree for a round trip.
      this.itemType = ItemType.valueOf(proto.getResultType());
      // A fresh array sized to the message's count; an empty list gives an empty array.
      this.groupIds = new int[proto.getGroupIdsCount()];

      for(int i = 0; i < proto.getGroupIdsCount(); ++i) {
         int[] ids = this.groupIds;
         int groupId = proto.getGroupIds(i);
         ids[i] = groupId;
      }

   }

   public CraftItemsGroup getGroup(int index) {
      // index is a position in groupIds, not a group id; out of range throws.
      return CraftItemGroupRegistry.getGroup(this.groupIds[index]);
   }

   public int[] getGroupIds() {
      // Returns the internal array itself, so edits to it change this recipe.
      return this.groupIds;
   }

   public int getId() {
      return this.id;
   }

   public Item2<?> getItemFetcher() {
      return ItemTypeRegistry.getInfo(this.itemType, this.itemId);
   }

   public int getItemId() {
      return this.itemId;
   }

   public ItemType getItemType() {
      return this.itemType;
   }

   public int getSchemeId() {
      return this.schemeId;
   }

   /**
    * Linear scan returning the first match: with groupIds {4, 7, 4}, indexOfGroup(4) gives 0 and
    * indexOfGroup(9) gives -1.
    */
   public int indexOfGroup(int groupId) {
      int index = 0;

      int result;
      while(true) {
         if(index >= this.groupIds.length) {
            result = -1;
            break;
         }

         if(this.groupIds[index] == groupId) {
            result = index;
            break;
         }

         ++index;
      }

      return result;
   }

   public boolean containsGroup(CraftItemsGroup group) {
      int[] ids = this.groupIds;
      int length = ids.length;

      for(int i = 0; i < length; ++i) {
         int groupId = ids[i];
         if(group.getGroupId() == groupId) {
            return true;
         }
      }

      return false;
   }

   @Override
   public Base$CraftBaseRecipeProto parseProto(byte[] bytes) throws com.google.protobuf.InvalidProtocolBufferException {
      return Base$CraftBaseRecipeProto.parseFrom(bytes);
   }

   @Override
   public Object parseBytes(byte[] bytes) {
      try {
         return ProtoCodec2.parseBytes(this, bytes);
      } catch (Throwable thrown) {
         // rethrow never returns; the throw keyword here only satisfies the compiler.
         throw rethrow(thrown);
      }
   }

   @Override
   public Base$CraftBaseRecipeProto toProto() {
      Base$CraftBaseRecipeProto.Builder builder = Base$CraftBaseRecipeProto.newBuilder();
      builder.setId(this.id);
      builder.setSchemeId(this.schemeId);
      builder.setItemId(this.itemId);
      builder.setResultType(this.itemType.toString());
      int[] ids;
      int length = (ids = this.groupIds).length;

      for(int i = 0; i < length; ++i) {
         int groupId = ids[i];
         builder.addGroupIds(groupId);
      }

      return builder.build();
   }

   // Пробрасывает исключение без обёртки и без объявления в throws
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
