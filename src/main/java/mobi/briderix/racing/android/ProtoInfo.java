/*
 * Holds a protobuf default message, an encoded structure string and its object table, and decodes
 * a flags integer from the start of that string. The flags then answer isActive and select the
 * syntax reported by getTransform.
 */
package mobi.briderix.racing.android;

public final class ProtoInfo implements Transformable {
   public final com.google.protobuf.MessageLite messageInfo;
   public final String structure;
   public final Object[] objects;
   public final int flags;

   public ProtoInfo(com.google.protobuf.MessageLite messageInfo, String structure, Object[] objects) {
      this.messageInfo = messageInfo;
      this.structure = structure;
      this.objects = objects;
      // Flags are varint-encoded in 13-bit chunks; chars at or above 0xD800 carry a continuation.
      char first = structure.charAt(0);
      if (first < '\ud800') {
         this.flags = first;
      } else {
         // Worked case: chars 0xD801 then 0x0003 give 0xD801 & 8191 = 6145, then 6145 | 3 << 13 =
         // 30721; the first char below 0xD800 ends the value and adds all its bits.
         int result = first & 8191;
         int shift = 13;

         int index;
         for(index = 1; (first = structure.charAt(index++)) >= '\ud800'; shift += 13) {
            result |= (first & 8191) << shift;
         }

         this.flags = result | first << shift;
      }
   }

   @Override
   public boolean isActive() {
      // Bit 2 of the flags marks the info as active.
      return (this.flags & 2) == 2;
   }

   @Override
   public com.google.protobuf.MessageLite getOptions() {
      return this.messageInfo;
   }

   @Override
   public Syntax getTransform() {
      // Bit 1 takes precedence: flags 5 give PROTO2, 4 give EDITIONS and 0 give PROTO3.
      if ((this.flags & 1) != 0) {
         return Syntax.PROTO2;
      } else {
         return (this.flags & 4) == 4 ? Syntax.EDITIONS : Syntax.PROTO3;
      }
   }

   public Object[] getObjects() {
      return this.objects;
   }

   public String getStructure() {
      return this.structure;
   }
}
