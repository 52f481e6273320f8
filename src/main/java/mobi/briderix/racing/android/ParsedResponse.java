/*
 * Holds a completion flag, header, id array, item array and an extra message as public fields. The
 * interface getters expose complete, unknownFields and header under other names.
 */
package mobi.briderix.racing.android;

public final class ParsedResponse implements Transformable {
   public boolean complete;
   public Syntax header;
   public int[] ids;
   public com.google.protobuf.u[] items;
   public com.google.protobuf.MessageLite unknownFields;
   
   @Override
   public boolean isActive() {
      return complete;
   }
   
   @Override
   public com.google.protobuf.MessageLite getOptions() {
      return unknownFields;
   }
   
   @Override
   public Syntax getTransform() {
      return header;
   }
   
   public int[] getIds() {
      return ids;
   }
   
   public com.google.protobuf.u[] getItems() {
      return items;
   }
}
