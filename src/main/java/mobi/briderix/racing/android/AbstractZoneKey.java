/*
 * Base for keys identified by the single long from getValue: equality and hashing use only that
 * long, and ordering sorts by getValueType first, then by the long.
 */
package mobi.briderix.racing.android;

public abstract class AbstractZoneKey implements LongValue2 {
   @Override
   public String toString() {
      return ObjectDumper.INSTANCE.dump(this);
   }

   @Override
   public int hashCode() {
      long value = this.getValue();
      // Folds the high 32 bits into the low ones, so 0x100000002 hashes to 2 * 31 + 1 = 63.
      return (int)value * 31 + (int)(value >>> 32);
   }

   @Override
   public int getValueType() {
      return 6;
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof LongValue2 && this.getValue() == ((LongValue2)other).getValue();
   }

   @Override
   public int compareTo(Keyed other) {
      int compare = Integer.compare(this.getValueType(), other.getValueType());
      if (compare != 0) {
         return compare;
      } else {
         long value1 = this.getValue();
         long value2 = ((LongValue2)other).getValue();
         return Long.compare(value1, value2);
      }
   }
}
