/*
 * Resolves integer keys to achievements. find casts the key to Integer and looks up the
 * achievement, while getOrCreate and remove delegate to ProtoHelper.
 */
package mobi.briderix.racing.android;

public final class IntConverter implements KeyResolver {
   @Override
   public Object getOrCreate(Object key) {
      return ProtoHelper.getOrReport(this, key);
   }

   @Override
   public Object remove(Object key) {
      return ProtoHelper.getOrThrow(this, key);
   }

   @Override
   public final Object find(Object key) {
      // A key that is not an Integer throws ClassCastException.
      return AchievementDatabase.getAchievement((Integer) key);
   }
}
