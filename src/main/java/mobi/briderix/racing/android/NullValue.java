package mobi.briderix.racing.android;

/**
 * Every member except compute passes this to a shared helper.
 */
public final class NullValue implements LazyValue {

   @Override
   public Object requireValueOrReport() {
      return DefaultsHelper.requireValueOrReport(this);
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
      return DefaultsHelper.fetchValue(this, unused);
   }

   @Override
   public Object unwrapResult(Object value) {
      return DefaultsHelper.unwrapResult(this, value);
   }

   @Override
   public Object getState() {
      return DefaultsHelper.requireValue(this);
   }
}
