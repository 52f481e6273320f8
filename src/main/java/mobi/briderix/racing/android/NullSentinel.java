/*
 * Result callback whose methods each delegate to a static helper in ValueHelpers or ProtoHelper,
 * passing this object and any argument. The exception is getError.
 */
package mobi.briderix.racing.android;

public final class NullSentinel implements ResultCallback5 {
   public Object getValue() {
      return ValueHelpers.requireValueOrReport(this);
   }

   public Object getOrCreate(Object value) {
      return ProtoHelper.getOrReport(this, value);
   }

   public final Object getError() {
      // Ignores this object and returns ClanScreen2's local player.
      return ClanScreen2.getLocalPlayer();
   }

   public Object remove(Object value) {
      return ProtoHelper.getOrThrow(this, value);
   }

   public Object convert(Void unused) {
      return ValueHelpers.fetchValue(this, unused);
   }

   public Object find(Object value) {
      return ValueHelpers.unwrapResult(this, value);
   }

   public Object getState() {
      return ValueHelpers.requireValue(this);
   }
}
