/*
 * Lazily computes a value once and caches it, with threads coordinated by double-checked locking
 * on a lock object. cachedValue starts as the shared sentinel and holds the computed value after
 * the first getValue; the initializer is then dropped. Serialization writes an InitializedValue
 * holding the computed value instead of this object.
 */
package mobi.briderix.racing.android;

import java.io.Serializable;

public final class SafeLazy<T> implements Lazy<T>, Serializable {
   public ResultSupplier<? extends T> initializer;
   public volatile Object cachedValue;
   public final Object lock;

   public SafeLazy(ResultSupplier<? extends T> initializer, Object lock) {
      Checks2.checkParameter(initializer, "initializer");
      this.initializer = initializer;
      this.cachedValue = SharedInstanceHolder.INSTANCE;
      // With no lock given the instance locks on itself.
      this.lock = lock == null ? this : lock;
   }

   // Bit 2 of the mask means no lock was given.
   public SafeLazy(ResultSupplier initializer, Object lock, int mask, EmptyHolderA2 marker) {
      // When bit 2 is set the passed lock is ignored, so the instance falls back to locking on
      // itself.
      this(initializer, (mask & 2) != 0 ? null : lock);
   }

   @Override
   public T getValue() {
      Object value = this.cachedValue;
      // Fast path without locking; volatile makes a value written by another thread visible here.
      if (value != SharedInstanceHolder.INSTANCE) {
         return (T) value;
      }
      synchronized(this.lock) {
         // Read again under the lock, since another thread may have finished the computation while
         // this one waited.
         value = this.cachedValue;
         if (value == SharedInstanceHolder.INSTANCE) {
            ResultSupplier<? extends T> supplier = this.initializer;
            Checks2.checkNotNull(supplier);
            value = supplier.invoke();
            this.cachedValue = value;
            // Cleared after the value is stored so the supplier and whatever it captures can be
            // collected; the sentinel check keeps it from being called again.
            this.initializer = null;
         }
      }

      return (T)value;
   }

   @Override
   public boolean isInitialized() {
      return this.cachedValue != SharedInstanceHolder.INSTANCE;
   }

   @Override
   public String toString() {
      // Checks isInitialized first so printing never triggers the computation.
      return this.isInitialized() ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
   }

   private final Object writeReplace() {
      // Calling getValue here forces the computation before serialization if it has not yet run.
      return new InitializedValue<>(this.getValue());
   }
}
