/*
 * Holds a message either as bytes or as a Message2 value, with both fields volatile. getBytes and
 * setValueIfAbsent use double-checked locking on the instance, so concurrent first calls fill each
 * field only once. setValue replaces the value and drops the cached bytes. Equality compares
 * values when both sides have one and compares bytes when neither does.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

public class LazyField2 {
   public static final ExtensionRegistry2 DEFAULT = ExtensionRegistry2.EMPTY_INSTANCE;
   public volatile ByteString bytes;
   public volatile Message2 value;

   @Override
   public int hashCode() {
      return 1;
   }

   @Override
   public boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof LazyField2)) {
         return false;
      } else {
         LazyField2 that = (LazyField2)other;
         ValueHolder10 ownValue = this.value;
         ValueHolder10 otherValue = that.value;
         // When neither side has a value, bytes are compared; a side with neither bytes nor value
         // yields ByteString.EMPTY, so two such fields are equal.
         if(ownValue == null && otherValue == null) {
            return this.getBytes().equals(that.getBytes());
         } else if(ownValue != null && otherValue != null) {
            return ownValue.equals(otherValue);
         } else if(ownValue != null) {
            that.setValueIfAbsent(ownValue.getValueBlock());
            return ownValue.equals(that.value);
         } else {
            this.setValueIfAbsent(otherValue.getValueBlock());
            return this.value.equals(otherValue);
         }
      }
   }

   public final int getSerializedSize() {
      if(this.bytes != null) {
         // The serialized form's length is the size.
         return this.bytes.size();
      } else {
         // Without bytes, the size comes from the value, and a field with neither bytes nor value
         // reports 0.
         return this.value != null?this.value.getSize():0;
      }
   }

   public final ByteString getBytes() {
      if(this.bytes != null) {
         return this.bytes;
      } else {
         synchronized(this) {
            // This second check under the lock stops two threads that both saw null from each
            // building the bytes.
            if(this.bytes != null) {
               return this.bytes;
            } else {
               this.bytes = this.value == null?ByteString.EMPTY:this.value.getUnknownFields();
               return this.bytes;
            }
         }
      }
   }

   public final Message2 setValue(Message2 newValue) {
      Message2 previous = this.value;
      // Clearing the bytes makes the next getBytes call rebuild them from the new value.
      this.bytes = null;
      this.value = newValue;
      return previous;
   }

   public final void setValueIfAbsent(Message2 newValue) {
      // Nothing happens when a value is already present, and the lock is only taken while the
      // value still reads as null.
      if(this.value == null) {
         synchronized(this) {
            if(this.value != null) {
               return;
            }

            try {
               // keeps the handler below reachable
               if(false) {
                  throw (InvalidProtocolBufferException) null;
               }
               this.value = newValue;
               this.bytes = ByteString.EMPTY;
            } catch (InvalidProtocolBufferException e) {
               this.value = newValue;
               this.bytes = ByteString.EMPTY;
            }

         }
      }

   }
}
