package mobi.briderix.racing.android;

/**
 * Every member except compute passes this to a shared helper.
 */
public final class NullValue implements LazyValue {

   @Override
   public Object requireValueOrReport() {
      return ValueHelpers.requireValueOrReport(this);
   }

   @Override
   public Object getOrReport(Object value) {
      return LazyHelpers.getOrReport(this, value);
   }

   @Override
   public final Object compute() {
      // The value computed is the car tab set from ProfileTabs.
      return ProfileTabs.getCarTabs();
   }

   @Override
   public Object getOrThrow(Object value) {
      return LazyHelpers.getOrThrow(this, value);
   }

   @Override
   public Object convert(Void unused) {
      return ValueHelpers.fetchValue(this, unused);
   }

   @Override
   public Object unwrapResult(Object value) {
      return ValueHelpers.unwrapResult(this, value);
   }

   @Override
   public Object getState() {
      return ValueHelpers.requireValue(this);
   }
}
