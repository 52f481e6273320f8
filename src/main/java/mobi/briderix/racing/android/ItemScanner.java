/*
 * Checks achievement definitions against an ItemStore of earned records: scanInto totals levels,
 * completed levels and claimed reward points, and the hasPending methods report whether any
 * completed level still has points not taken. Lookups go through collectAt, which changes an
 * AchievementId key one level at a time and then restores it; callers likewise set its base id for
 * each definition and restore it afterwards. findItemsAt and findUserItems select definitions
 * through one static FilteredCollector, and each call overwrites its source and filter.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntArray;

import java.util.Iterator;

public class ItemScanner {
    public static ScanResult scanAll(AchievementId key, ItemStore store, Iterable<BaseAchievement> achievements) {
        return scanInto(key, store, achievements, new ScanResult());
    }

    /**
     * Example: a definition with 3 levels, where levels 1 and 2 have a time of achievement and
     * only level 1's points were taken, adds 3 to total, 2 to completed and getRewardValue(1) to
     * count.
     */
    public static ScanResult scanInto(AchievementId key, ItemStore store, Iterable<BaseAchievement> achievements, ScanResult out) {
        // A scratch list cleared for each definition, so one definition's counts never include
        // records from another.
        Array<Achievement> gotten = new <Achievement>Array();
        int pc = 0;
        int npc = 0;
        int nlc = 0;
        int usedId = key.getBaseId();
        for (BaseAchievement item : achievements) {
            nlc += item.getLevelCount();
            key.setBaseId(item.getId());
            gotten.clear();
            collectAt(key, item, store, gotten);
            for (Achievement got : gotten) {
                if (got.hasTimeOfAchievement()) {
                    npc++;
                    if (got.isUserTookPoints()) {
                        pc += item.getRewardValue(got.getLevel());
                    }
                }
            }
        }
        // Restoring the base id hands the caller's key back unchanged.
        key.setBaseId(usedId);
        ScanResult.setCount(out, pc);
        ScanResult.getTotalsOf(out).setCompleted(npc);
        ScanResult.getTotalsOf(out).setTotal(nlc);
        return out;
    }

    /**
     * Unlike scanInto, gotten is never cleared, so records from every definition pile up in order.
     */
    public static void collectResults(AchievementId key, ItemStore store, Iterable<BaseAchievement> achievements, Array<Achievement> gotten) {
        int usedId = key.getBaseId();
        for (BaseAchievement item : achievements) {
            key.setBaseId(item.getId());
            collectAt(key, item, store, gotten);
        }
        key.setBaseId(usedId);
    }

    public static void collectAt(AchievementId key, BaseAchievement achievement, ItemStore store, Array<Achievement> output) {
        Achievement current;
        int usedLevel = key.getLevel();
        // Levels run from min to max inclusive; levels with no stored record are skipped, and
        // nothing is added if min exceeds max.
        for (int ard = achievement.getMinLevel(); ard <= achievement.getMaxLevel(); ard++) {
            key.setLevel(ard);
            if ((current = store.getItem(key)) != null) {
                output.add(current);
            }
        }
        key.setLevel(usedLevel);
    }

    public static final FilteredCollector<BaseAchievement> itemRegistry = new FilteredCollector<BaseAchievement>();

    public static Array<BaseAchievement> findItemsAt(final int carId) {
        return itemRegistry.setSource(AchievementDatabase.getAchievements()).setFilter(achievement -> achievement.isAllowedForCar(carId)).toArray();
    }

    public static Array<BaseAchievement> findUserItems(final int userId) {
        return itemRegistry.setSource(AchievementDatabase.getAchievements())
                .setFilter(achievement -> achievement.getContextType() == OwnerType2.USER && achievement.getCategoryId() == userId)
                .toArray();
    }

    public static boolean hasPendingUser(int userId, ItemStore store) {
        Array<BaseAchievement> user = findUserItems(userId);
        AchievementId sub = new AchievementId(0, 0);
        Array<Achievement> got = new <Achievement>Array();
        for (int item = 0; item < user.size; item++) {
            BaseAchievement achievement = user.get(item);
            got.clear();
            sub.setBaseId(achievement.getId());
            collectAt(sub, achievement, store, got);
            for (Achievement entry : got) {
                // Entries with no time of achievement are not completed and are passed over; a
                // completed entry whose points were not taken ends the search with true.
                if (entry.hasTimeOfAchievement()) {
                    if (entry.isUserTookPoints()) continue;
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean hasPending(int carId, ItemStore store) {
        return hasPendingIn(carId, store, new <Achievement>Array());
    }

    public static boolean hasPendingIn(int carId, ItemStore store, Array<Achievement> renderOut) {
        Array<BaseAchievement> items = findItemsAt(carId);
        // The key carries carId, so store lookups are made for this car.
        AchievementId id = new AchievementId(0, 0, carId);
        if (renderOut == null) {
            renderOut = new <Achievement>Array();
        }
        for (int a = 0; a < items.size; a++) {
            BaseAchievement sub = items.get(a);
            // renderOut is scratch space: after a true result it holds the records of the
            // definition that had the pending level.
            Array<Achievement> show = renderOut;
            show.clear();
            id.setBaseId(sub.getId());
            collectAt(id, sub, store, show);
            for (Achievement b : show) {
                if (b.hasTimeOfAchievement()) {
                    if (b.isUserTookPoints()) continue;
                    return true;
                }
            }
        }
        return false;
    }


    public static boolean hasPendingAny(IntArray carIds, ItemStore store, Array<Achievement> renderOut) {
        if (renderOut == null) {
            renderOut = new Array<>();
        }

        // One scratch array serves every car, and the first car with a pending level ends the
        // loop.
        for (int idx = 0; idx < carIds.size; idx++) {
            if (hasPendingIn(carIds.get(idx), store, renderOut)) {
                return true;
            }
        }
        return false;
    }


    public static boolean hasPendingResults(ItemStore store) {
        // Looks at every stored record, whatever its car or owner.
        for (Achievement item : store.getAllItems()) {
            if (item.hasTimeOfAchievement()) {
                if (item.isUserTookPoints()) continue;
                return true;
            }
        }
        return false;
    }

    public static class ScanResult {
        public int count;
        public final AchievementData3 totals;

        public ScanResult() {
            // -1 marks a result that has not been filled; reset uses 0 instead.
            this(-1, new AchievementData3(-1, -1));
        }

        public ScanResult(int a2, AchievementData3 b2) {
            this.count = a2;
            this.totals = b2;
        }

        public void reset() {
            this.count = 0;
            this.totals.setTotal(0);
            this.totals.setCompleted(0);
        }

        public int getCount() {
            return this.count;
        }

        public AchievementData3 getTotals() {
            return this.totals;
        }

        public static int setCount(ScanResult result, int value) {
            result.count = value;
            return value;
        }

        public static AchievementData3 getTotalsOf(ScanResult result) {
            return result.totals;
        }
    }
}
