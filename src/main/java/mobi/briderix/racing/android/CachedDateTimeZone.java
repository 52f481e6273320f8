/*
 * Wraps a Joda DateTimeZone and caches its name, offset and standard offset by splitting time into
 * 2^32 ms periods. getInfo maps a period to a slot in a fixed-size array and builds, on a miss, a
 * linked chain of CacheEntry nodes, one per transition inside that period. Each node fills its
 * values lazily from the wrapped zone at its own start instant. Transition queries and isFixed go
 * straight to the wrapped zone without caching.
 */
package mobi.briderix.racing.android;

import org.joda.time.DateTimeZone;

public class CachedDateTimeZone extends DateTimeZone {
   /**
    * Always one less than a power of two, so period & CACHE_MASK is a valid slot index; set once
    * by the static block.
    */
   public static final int CACHE_MASK;
   /**
    * One chain head per slot, filled lazily by getInfo; two periods whose low bits match share a
    * slot and replace each other's chain.
    */
   public final transient CacheEntry[] cache = new CacheEntry[CACHE_MASK + 1];
   public final DateTimeZone zone;

   public CachedDateTimeZone(DateTimeZone zone) {
      super(zone.getID());
      this.zone = zone;
   }

   /**
    * Returns an already cached zone as it is, so a zone is never wrapped twice.
    */
   public static CachedDateTimeZone of(DateTimeZone zone) {
      return zone instanceof CachedDateTimeZone ? (CachedDateTimeZone)zone : new CachedDateTimeZone(zone);
   }

   @Override
   public long previousTransition(long instantMillis) {
      return this.zone.previousTransition(instantMillis);
   }

   // Builds the chain of transitions within the 2^32 ms period containing millis.
   public final CacheEntry createInfo(long millis) {
      // Clears the low 32 bits, flooring to the period start; for negative millis the mask still
      // rounds down toward negative infinity.
      long periodStart = millis & -4294967296L;
      CachedDateTimeZone.CacheEntry head = new CachedDateTimeZone.CacheEntry(this.zone, periodStart);
      // Sets the low 32 bits, giving the last millisecond of the same period.
      long periodEnd = periodStart | 4294967295L;
      CachedDateTimeZone.CacheEntry cache = head;

      while(true) {
         long next = this.zone.nextTransition(periodStart);
         // Joda returns the input instant when there is no later transition, so equality ends the
         // chain, as does a transition past this period.
         if (next == periodStart || next > periodEnd) {
            return head;
         }

         CachedDateTimeZone.CacheEntry entry = new CachedDateTimeZone.CacheEntry(this.zone, next);
         cache.next = entry;
         cache = entry;
         periodStart = next;
      }
   }

   public final CacheEntry getInfo(long millis) {
      // The high 32 bits identify the period; they match the high bits of the head's startMillis
      // built by createInfo.
      int period = (int)(millis >> 32);
      CacheEntry[] cache = this.cache;
      int index = period & CACHE_MASK;
      CacheEntry info = cache[index];
      // A filled slot may hold another period's chain: with mask 511, periods 5 and 517 both map
      // to index 5, so the head's period is checked before reuse.
      if (info == null || (int)(info.startMillis >> 32) != period) {
         info = this.createInfo(millis);
         cache[index] = info;
      }

      return info;
   }

   @Override
   public boolean equals(Object object) {
      if (this == object) {
         return true;
      } else if (object instanceof CachedDateTimeZone) {
         CachedDateTimeZone other = (CachedDateTimeZone)object;
         return this.zone.equals(other.zone);
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      return this.zone.hashCode();
   }

   @Override
   public String getNameKey(long instantMillis) {
      return this.getInfo(instantMillis).getName(instantMillis);
   }

   @Override
   public int getOffset(long instantMillis) {
      return this.getInfo(instantMillis).getOffset(instantMillis);
   }

   @Override
   public int getStandardOffset(long instantMillis) {
      return this.getInfo(instantMillis).getStandardOffset(instantMillis);
   }

   @Override
   public boolean isFixed() {
      return this.zone.isFixed();
   }

   @Override
   public long nextTransition(long millis) {
      return this.zone.nextTransition(millis);
   }

   // Cache size comes from a system property, rounded up to a power of two; the mask is size - 1.
   static {
      Integer size = null;

      try {
         size = Integer.getInteger("org.joda.time.tz.CachedDateTimeZone.size");
      } catch (SecurityException e) {
      }

      int shift;
      if (size == null) {
         // Here shift holds the slot count itself, not an exponent: 512 slots, so the mask becomes
         // 511.
         shift = 512;
      } else {
         // Counts the bits in size - 1 to get the exponent of the next power of two: size 100
         // gives 99, seven halvings to zero, 1 << 7 = 128 slots and mask 127. A size of 1 or less
         // gives one slot and mask 0.
         int remaining = size - 1;

         int bitCount;
         for(shift = 0; remaining > 0; shift = bitCount) {
            bitCount = shift + 1;
            remaining >>= 1;
         }

         shift = 1 << shift;
      }

      CACHE_MASK = shift - 1;
   }

   /**
    * Node in a period's chain; it covers instants from its startMillis up to the next node's
    * startMillis, with no transition between, so values read at startMillis hold for the whole
    * range.
    */
   public static final class CacheEntry {
      public final long startMillis;
      public String name;
      public int offset;
      public int standardOffset;
      public final DateTimeZone zone;
      public CacheEntry next;

      public CacheEntry(DateTimeZone zone, long startMillis) {
         // MIN_VALUE marks an offset as not yet computed; name uses null for the same purpose.
         this.offset = Integer.MIN_VALUE;
         this.standardOffset = Integer.MIN_VALUE;
         this.startMillis = startMillis;
         this.zone = zone;
      }

      public String getName(long millis) {
         CacheEntry next = this.next;
         // Walks forward recursively to the node whose range holds millis; getInfo keeps millis at
         // or after the head's start, which is the period start.
         if (next != null && millis >= next.startMillis) {
            return next.getName(millis);
         } else {
            if (this.name == null) {
               this.name = this.zone.getNameKey(this.startMillis);
            }

            return this.name;
         }
      }

      public int getOffset(long millis) {
         CacheEntry next = this.next;
         if (next != null && millis >= next.startMillis) {
            return next.getOffset(millis);
         } else {
            if (this.offset == Integer.MIN_VALUE) {
               this.offset = this.zone.getOffset(this.startMillis);
            }

            return this.offset;
         }
      }

      public int getStandardOffset(long millis) {
         CacheEntry next = this.next;
         if (next != null && millis >= next.startMillis) {
            return next.getStandardOffset(millis);
         } else {
            if (this.standardOffset == Integer.MIN_VALUE) {
               this.standardOffset = this.zone.getStandardOffset(this.startMillis);
            }

            return this.standardOffset;
         }
      }
   }
}
