/*
 * Static helpers for SparseObjectArray, whose keys are sorted ints kept in parallel with their
 * values. Removed slots hold TOMBSTONE: the lookups treat such a slot as absent, and compaction
 * drops these slots in place, keeping key order.
 */
package mobi.briderix.racing.android;

public final class SparseArrayExtensions {
   // Marks a removed slot until the array is compacted
   public static final Object TOMBSTONE = new Object();

   public static final <E> E getValue(SparseObjectArray<E> array, int key) {
      Checks2.checkNotNullParameter(array, "<this>");
      // Only the first size keys are searched, and a negative index means the key is absent.
      int index = ArrayUtils5.binarySearchInts(array.keys, array.size, key);
      Object value;
      if(index >= 0) {
         value = array.values[index];
         if(value == TOMBSTONE) {
            value = null;
         }
      } else {
         value = null;
      }

      return (E) value;
   }

   /**
    * The default is returned only for a missing or tombstoned key; a slot that stores null still
    * yields null.
    */
   public static final <E> E getValueOrDefault(SparseObjectArray<E> array, int key, E defaultValue) {
      Checks2.checkNotNullParameter(array, "<this>");
      int index = ArrayUtils5.binarySearchInts(array.keys, array.size, key);
      Object value;
      if(index >= 0) {
         value = array.values[index];
         if(value == TOMBSTONE) {
            value = defaultValue;
         }
      } else {
         value = defaultValue;
      }

      return (E) value;
   }

   /**
    * Live entries slide left in their existing order, so keys stay sorted for binary search. With
    * keys [1,3,5], values [a,TOMBSTONE,c] and size 3, the result is values [a,c,null] and size 2,
    * with keys[2] left as a stale 5 past the new size.
    */
   public static final <E> void compactArray(SparseObjectArray<E> array) {
      int size = array.size;
      int[] keys = array.keys;
      Object[] values = array.values;
      int target = 0;

      for(int source = 0; source < size; ++source) {
         Object value = values[source];
         if(value != TOMBSTONE) {
            if(source != target) {
               keys[target] = keys[source];
               values[target] = value;
               // Clears the old slot so the moved value is not also held beyond the new size.
               values[source] = null;
            }

            ++target;
         }
      }

      // Resets the flag only after every tombstone has been removed.
      array.garbage = false;
      array.size = target;
   }

   /**
    * Raw-type entry point that forwards straight to compactArray.
    */
   public static final void compact(SparseObjectArray array) {
      compactArray(array);
   }

   public static final Object getTombstone() {
      return TOMBSTONE;
   }
}
