package mobi.briderix.racing.android;

/**
 * Holds no state; both lookups go straight to AchievementDatabase.
 */
public class IndexedProvider2 implements ItemCollection {
   @Override
   public BaseAchievement getItem(int index) {
      return AchievementDatabase.getAchievement(index);
   }
   @Override
   public Iterable<BaseAchievement> getItems() {
      return AchievementDatabase.getAchievements();
   }

   /**
    * As getItem, but a missing achievement is reported (and null returned).
    */
   @Override
   public BaseAchievement findItem(int index) {
      return (BaseAchievement) AchievementUtil.requireAchievement(this, index);
   }
}
