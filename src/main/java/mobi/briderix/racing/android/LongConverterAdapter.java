/*
 * Adapts AdvertisingWidget's clan lookup to KeyResolver, keyed by Long IDs.
 */
package mobi.briderix.racing.android;

public final class LongConverterAdapter implements KeyResolver {
   public final AdvertisingWidget delegate;

   public LongConverterAdapter(AdvertisingWidget delegate) {
      this.delegate = delegate;
   }

   @Override
   public Object getOrCreate(Object value) {
      return ProtoHelper.getOrReport(this, value);
   }

   @Override
   public Object remove(Object value) {
      return ProtoHelper.getOrThrow(this, value);
   }

   @Override
   public final Object find(Object id) {
      // Any non-Long key throws ClassCastException here.
      return AdvertisingWidget.loadClan(this.delegate, (Long)id);
   }
}
