/*
 * Store of achievements keyed by AchievementId, with lookup, a count, iteration, removal, per-id
 * change listeners and an observable state.
 */
package mobi.briderix.racing.android;

public interface ItemStore {
  Achievement getItem(AchievementId id);

  Subscribable2<DriverPair> getItemState();

  int getCount();

  Iterable<? extends Achievement> getAllItems();

  void removeItem(AchievementId id);

  void subscribe(AchievementId id, ItemListener listener);

  interface ItemListener {
    void onItemChanged(Achievement.MutableAchievement item);
  }
}
