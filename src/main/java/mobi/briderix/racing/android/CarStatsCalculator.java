/*
 * Computes a completed count, a total count and a pending flag for one achievement category, and
 * stores them in a CategoryStatsMap keyed by category id. buildStats is the entry point. It seeds
 * an entry for the category, then sends car categories to fillCarStats, which sums ItemScanner
 * totals over every car in CarDatabase. Other categories go to fillNonCarStats, which counts
 * earned results among the category's items. The instance fields are scratch buffers shared by
 * these methods and cleared or reset before each use, so one calculator serves repeated calls
 * without new allocations.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntIntMap;
import com.badlogic.gdx.utils.IntMap;

public class CarStatsCalculator {

    public final ItemCollection dataSource;
    public final ItemStore settings;

    public final FilteredCollector<BaseAchievement> carsByCategory = new FilteredCollector<BaseAchievement>();
    public final AchievementId workBuffer = new AchievementId(0, 0);
    public final ItemScanner.ScanResult statsBuffer = new ItemScanner.ScanResult();
    public final Array<BaseAchievement> categoryCars = new Array<BaseAchievement>();
    public final Array<Achievement> candidates = new Array<Achievement>();

    public CarStatsCalculator(ItemCollection dataSource, ItemStore settings) {
        this.dataSource = dataSource;
        this.settings = settings;
    }

    public CategoryStatsMap buildStats(AchievementCategory category, CategoryStatsMap target) {
        // A null target gets a fresh map; otherwise results go into the caller's map, which may
        // already hold other categories.
        CategoryStatsMap container = (target != null) ? target : new CategoryStatsMap();
        // Seeds a placeholder entry of (-1, -1) only when none exists, because both fill methods
        // read the entry with getStats and write into it; an existing entry is reused and
        // overwritten.
        if (container.getStats(category.getId()) == null) {
            CategoryStatsMap.putStats(container, category.getId(), new AchievementData3(-1, -1));
        }

        if (CarTypeChecker.isCar(category)) {
            fillCarStats(category, container);
        } else {
            fillNonCarStats(category, container);
        }
        return container;
    }

    /**
     * Appends every item from dataSource whose category id matches. The shared carsByCategory
     * collector is reconfigured on each call, so callers clear out first, as fillNonCarStats does.
     */
    public final void collectCategoryCars(int categoryId, Array<BaseAchievement> out) {
        carsByCategory
            .setSource(dataSource.getItems())
            .setFilter(item -> item.getCategoryId() == categoryId)
            .collectInto(out);
    }

    /**
     * Precondition: target already holds a stats entry for this category, as buildStats ensures;
     * otherwise getStats returns null and the setters below fail.
     */
    public final void fillCarStats(AchievementCategory category, CategoryStatsMap target) {
        if (!CarTypeChecker.isCar(category)) {
            throw new IllegalArgumentException(category.getId() + " is not car category");
        }

        AchievementData3 stats = target.getStats(category.getId());
        // Counts start at zero because the entry is accumulated over all cars below.
        boolean bonusFlag = false;
        stats.setCompleted(0);
        stats.setTotal(0);

        workBuffer.reset();

        for (CarModel car : CarDatabase.getAllCars()) {
            // Once one car reports pending items the flag stays true, and hasPending is not called
            // for the remaining cars.
            if (!bonusFlag) {
                bonusFlag = ItemScanner.hasPending(car.getId(), settings);
            }

            Array<BaseAchievement> subset = ItemScanner.findItemsAt(car.getId());
            // statsBuffer is reset and workBuffer repointed for each car, so one car's totals
            // never leak into the next.
            statsBuffer.reset();
            workBuffer.setCarId(car.getId());
            ItemScanner.scanInto(workBuffer, settings, subset, statsBuffer);

            // Adds this car's totals to the running counts; for example, cars scanning 3 of 5 and
            // 1 of 4 give 4 of 9.
            stats.setCompleted(stats.getCurrent() + statsBuffer.getTotals().getCurrent());
            stats.setTotal(stats.getTotal() + statsBuffer.getTotals().getTotal());
        }

        // Stores the entry back under the category id and records the flag under the same id.
        CategoryStatsMap.putStats(target, category.getId(), stats);
        CategoryStatsMap.putFlag(target, category.getId(), bonusFlag);
    }

    public final void fillNonCarStats(AchievementCategory category, CategoryStatsMap target) {
        if (CarTypeChecker.isCar(category)) {
            throw new IllegalArgumentException(category.getId() + " is not car category");
        }

        AchievementData3 stats = target.getStats(category.getId());
        boolean bonusFlag = false;

        // Cleared because collectCategoryCars appends to categoryCars.
        categoryCars.clear();
        collectCategoryCars(category.getId(), categoryCars);
        // The total is the sum of level counts, not the number of items: two items with 3 and 2
        // levels give 5.
        int totalAchievements = 0;
        for (BaseAchievement carEntry : categoryCars) {
            totalAchievements += carEntry.getLevelCount();
        }

        candidates.clear();
        workBuffer.reset();
        ItemScanner.collectResults(workBuffer, settings, categoryCars, candidates);
        int earnedCount = 0;
        // Only candidates with a time of achievement count as earned, and any earned candidate
        // whose points were not taken sets the flag.
        for (Achievement candidate : candidates) {
            if (!candidate.hasTimeOfAchievement()) {
                continue;
            }

            earnedCount++;
            if (!candidate.isUserTookPoints()) {
                bonusFlag = true;
            }
        }

        // Unlike fillCarStats, this overwrites both counts rather than adding to them.
        stats.setCompleted(earnedCount);
        stats.setTotal(totalAchievements);

        CategoryStatsMap.putStats(target, category.getId(), stats);
        CategoryStatsMap.putFlag(target, category.getId(), bonusFlag);
    }

    /**
     * Per-category results: stats objects by id, and flags stored as 1 or 0 in an IntIntMap.
     */
    public static class CategoryStatsMap {
        public final IntMap<AchievementData3> statsByCategory = new IntMap<AchievementData3>();
        public final IntIntMap flagsByCategory = new IntIntMap();

        public static void putStats(CategoryStatsMap target, int categoryId, AchievementData3 stats) {
            target.storeStats(categoryId, stats);
        }

        public AchievementData3 getStats(int categoryId) {
            return statsByCategory.get(categoryId);
        }

        public static void putFlag(CategoryStatsMap target, int categoryId, boolean flag) {
            target.setFlag(categoryId, flag);
        }

        public boolean hasFlag(int categoryId) {
            // A category with no stored flag reads the default 0, so it reports false.
            return flagsByCategory.get(categoryId, 0) != 0;
        }

        public final void setFlag(int categoryId, boolean flag) {
            flagsByCategory.put(categoryId, flag ? 1 : 0);
        }

        public final void storeStats(int categoryId, AchievementData3 stats) {
            statsByCategory.put(categoryId, stats);
        }
    }
}
