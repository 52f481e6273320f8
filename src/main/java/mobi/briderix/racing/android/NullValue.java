/*
 * Implements ResultCallback5 by forwarding each call to static helpers in ValueHelpers and
 * ProtoHelper, along with any argument.
 */
package mobi.briderix.racing.android;

/**
 * Every member except getError passes this to a shared helper.
 */
public final class NullValue implements ResultCallback5 {

   @Override
   public Object getValue() {
      return ValueHelpers.requireValueOrReport(this);
   }

   @Override
   public Object getOrCreate(Object value) {
      return ProtoHelper.getOrReport(this, value);
   }

   /**
    * Final, and its result comes from ProfileTabs without using this instance.
    */
   @Override
   public final Object getError() {
      return ProfileTabs.getCarTabs();
   }

   @Override
   public Object remove(Object value) {
      return ProtoHelper.getOrThrow(this, value);
   }

   /**
    * The Void argument is passed to the helper unchanged.
    */
   @Override
   public Object convert(Void unused) {
      return ValueHelpers.fetchValue(this, unused);
   }

   @Override
   public Object find(Object value) {
      return ValueHelpers.unwrapResult(this, value);
   }

   @Override
   public Object getState() {
      return ValueHelpers.requireValue(this);
   }
}
