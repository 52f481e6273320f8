/*
 * Wraps a map entry whose value is a LazyField2 and exposes that field's stored value, so reads
 * and writes go through the lazy field.
 */
package mobi.briderix.racing.android;

import java.util.Map;

public final class LazyFieldEntry implements Map.Entry {
   public final Map.Entry entry;

   public LazyFieldEntry(Map.Entry entry, ConstantsHolder7 constantsHolder) {
      this.entry = entry;
   }

   /**
    * The wrapped entry's value must be a LazyField2, or this cast throws.
    */
   public final LazyField2 getLazyValue() {
      return (LazyField2)this.entry.getValue();
   }

   @Override
   public final Object getKey() {
      return this.entry.getKey();
   }

   @Override
   public final Object getValue() {
      // Returns null when the wrapped entry has no value.
      if(this.getLazyValue() != null) {
         return this.getLazyValue().value;
      }

      return null;
   }

   @Override
   public final Object setValue(Object value) {
      // Only Message2 values are accepted; anything else, including null, throws
      // IllegalArgumentException.
      if(!(value instanceof Message2)) {
         throw new IllegalArgumentException("LazyField now only used for MessageSet, and the value of MessageSet must be an instance of MessageLite");
      } else {
         return this.getLazyValue().setValue((Message2)value);
      }
   }
}
