/*
 * KeyResolver that treats each key as a String and looks it up as a sound in GameApp; getOrCreate
 * and remove are handed to ProtoHelper together with this resolver.
 */
package mobi.briderix.racing.android;

public final class StringLookupAdapter implements KeyResolver {
   public final GameApp delegate;

   public StringLookupAdapter(GameApp owner) {
      this.delegate = owner;
   }

   @Override
   public final Object find(Object key) {
      // A key that is not a String fails here with ClassCastException.
      return this.delegate.getSound((String)key);
   }

   @Override
   public Object getOrCreate(Object key) {
      return ProtoHelper.getOrReport(this, key);
   }

   @Override
   public Object remove(Object key) {
      return ProtoHelper.getOrThrow(this, key);
   }
}
