/*
 * Keeps one scope's achievement list, unlocked count and progress totals in observable state, and
 * updates them whenever the item store's item state emits. The constructor builds the list through
 * GapFiller, sorts it with the comparator, fills the counts with refresh and only then subscribes
 * the listener. Each store emission refreshes the counts. If the item names an achievement of this
 * scope, its entry is replaced, the list is re-sorted and published, and achievementChanges is
 * notified. dispose must be called to remove that subscription from the store.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.IntMap;

/**
 * Holds the achievement state of a scope and keeps it in sync with the item store.
 */
public class AchievementScope implements Disposable {
    public final ListenerRegistry2<Achievement> achievementChanges =
            new ListenerRegistry2<Achievement>(1);
    /**
     * Holds the totals from the last ItemScanner pass; it starts at (0, 0) only until the
     * constructor's refresh runs.
     */
    public final StateHolder3<AchievementData3> progress = new ObservableState<AchievementData3>(
            new AchievementData3(0, 0));
    public final StateHolder3<Integer> unlockedCount = new ObservableState<Integer>(0);
    public final ResultCallback4 router;
    public final Registry profile;
    public final IntMap<BaseAchievement> achievementsById;
    public final ItemStore store;
    public final StateHolder3<Array<Achievement>> achievements;
    public final AbstractRegistry rules;
    public final StateHolder3<String> title;
    public final Subscribable2.Listener2<DriverPair> listener;
    public final AchievementComparator comparator = new AchievementComparator();

    public AchievementScope(String title, Registry profile,
                            IntMap<BaseAchievement> achievementsById, ItemStore store,
                            ResultCallback4 router) {
        this.router = router;
        this.profile = profile;
        this.achievementsById = achievementsById;
        this.store = store;

        this.rules = new GapFiller(profile, achievementsById, store);
        this.title = new ObservableState<String>(title);
        // The same array instance is captured by the listener below, which re-sorts and
        // republishes it on every update.
        final Array<Achievement> accumulator = rules.createItems();
        accumulator.sort(comparator);
        this.achievements = new ObservableState<Array<Achievement>>(accumulator);
        // Runs before the subscription so the counts are filled even if the store never emits.
        refresh();

        this.listener = this.store.getItemState().subscribe(item -> {
            refresh();
            // Items whose subject value is not a key of achievementsById only trigger the refresh
            // above; the list stays untouched.
            if (achievementsById.get(item.getSubjectValue()) == null) {
                return;
            }
            final Array<Achievement> list =
                    AchievementScope.this.achievements.get();
            // Linear search by achievement id equality. If nothing matches, index stays -1 and no
            // replacement or notification happens.
            int index = -1;
            for (int i = 0; i < list.size; i++) {
                if (list.get(i).getAchievementId().equals(
                        item.getSubject().getAchievementId())) {
                    index = i;
                    break;
                }
            }
            if (index == -1) {
                return;
            }
            list.set(index, item.getSubject());
            // Re-sorting puts the replaced entry in its comparator position before the array is
            // set back on the observable state.
            accumulator.sort(comparator);
            AchievementScope.this.achievements.set(accumulator);
            AchievementScope.this.achievementChanges.notifyListeners(item.getSubject());
        });
    }

    public Subscribable2<Achievement> getAchievementChanges() {
        return achievementChanges;
    }

    public StateHolder4<Array<Achievement>> getAchievements() {
        return achievements;
    }

    @Override
    public void dispose() {
        this.store.getItemState().unsubscribe(listener);
    }

    /**
     * Unlike a plain IntMap lookup, an unknown key throws instead of returning null.
     */
    public BaseAchievement getAchievement(int key) {
        final BaseAchievement result = achievementsById.get(key);
        if (result == null) {
            throw new RuntimeException("BaseAchievement(" + key + ") is null in scope");
        }
        return result;
    }

    public void applyAction(final AchievementId achievement,
                            final Callbacks.FloatCallback callback) {
        router.onResult(achievement, callback);
    }

    /**
     * Removes the key from this scope's store and also from the current game session.
     */
    public void unlock(final AchievementId key) {
        store.removeItem(key);
        GameApp.getInstance().getGameSession().removeItems(Array.with(key));
    }

    public StateHolder4<Integer> getUnlockedCount() {
        return unlockedCount;
    }

    public StateHolder4<AchievementData3> getProgress() {
        return progress;
    }

    public StateHolder4<String> getTitle() {
        return title;
    }

    /**
     * Scans the profile data against the store for every achievement of the scope. The unlocked
     * count comes from the store's own count, not from the scan result.
     */
    public void refresh() {
        final ItemScanner.ScanResult result = ItemScanner
                .scanAll(profile.getData(), store, achievementsById.values());
        unlockedCount.set(store.getCount());
        progress.set(result.getTotals());
    }
}
