/*
 * A time zone whose name and offsets never change: every query ignores the instant and returns the
 * values given to the constructor, and there are no transitions.
 */
package mobi.briderix.racing.android;

public final class FixedOffsetZone extends TimeZoneInfo {
   public final String zoneName;
   public final int standardOffset;
   public final int wallOffset;

   public FixedOffsetZone(String id, String zoneName, int standardOffsetMillis, int wallOffsetMillis) {
      super(id);
      this.zoneName = zoneName;
      this.standardOffset = standardOffsetMillis;
      this.wallOffset = wallOffsetMillis;
   }

   @Override
   public String getZoneName(long instant) {
      return this.zoneName;
   }

   @Override
   public int getOffset(long instant) {
      // Both this and getLocalOffset report the standard offset; the wall offset is only reachable
      // through getWallOffset.
      return this.standardOffset;
   }

   @Override
   public int getLocalOffset(long instant) {
      return this.standardOffset;
   }

   @Override
   public boolean isFixed() {
      return true;
   }

   @Override
   public long nextTransition(long instant) {
      // With no transitions, both this and previousTransition hand the given instant back
      // unchanged.
      return instant;
   }

   @Override
   public long previousTransition(long instant) {
      return instant;
   }

   @Override
   public int getWallOffset(long instant) {
      return this.wallOffset;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof FixedOffsetZone) {
            FixedOffsetZone zone = (FixedOffsetZone)other;
            // The zone name takes no part in equality; hashCode uses the same three fields, so
            // equal zones hash alike.
            if (this.getId().equals(zone.getId()) && this.wallOffset == zone.wallOffset && this.standardOffset == zone.standardOffset) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public int hashCode() {
      return this.getId().hashCode() + 37 * this.wallOffset + 31 * this.standardOffset;
   }
}
