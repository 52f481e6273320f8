/*
 * Resolves user ids to profiles through AdvertisingWidget.loadUserProfile for the held widget;
 * getOrCreate and remove hand this resolver to ProtoHelper's report and throw lookups.
 */
package mobi.briderix.racing.android;

/**
 * The friend-list side of AdvertisingWidget's RelationChecker, like LongConverterAdapter for clans.
 */
public final class TeamInfoLoader implements KeyResolver {
   public final AdvertisingWidget delegate;

   public TeamInfoLoader(AdvertisingWidget delegate) {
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
      // The id must be a Long; any other type fails the cast with a ClassCastException.
      return AdvertisingWidget.loadUserProfile(this.delegate, (Long)id);
   }
}
