package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.IntMap;

import java.util.TreeMap;

import mobi.sr.common.proto.compiled.Achievements$BaseAchievementProto;
import mobi.sr.common.proto.compiled.Achievements$BaseAchievementsCategoryProto;
import mobi.sr.common.proto.compiled.Database$AchievementsDatabaseProto;

/**
 * Implementation of the {@linkplain Achievement} database.
 *
 */
public class AchievementDatabase {

    /**
     * These stay null until load() runs, and the getters throw before that.
     */
    public static IntMap<BaseAchievement> achievements;
    public static IntMap<AchievementCategory> categories;

    /**
     * Returns the {@linkplain Achievement} by its identifier.
     *
     * @param id - achievement identifier
     * @return {@linkplain Achievement}
     */
    public static BaseAchievement getAchievement(int id) {
        return achievements.get(id);
    }

    /**
     * Returns {@linkplain AchievementCategory} by identifier.
     *
     * @param id - category identifier
     * @return {@linkplain AchievementCategory}
     */
    public static AchievementCategory getCategory(int id) {
        return categories.get(id);
    }

    /**
     * Returns all achievements.
     *
     * @return all achievements
     */
    public static Iterable<BaseAchievement> getAchievements() {
        return achievements.values();
    }

    /**
     * Returns all categories.
     *
     * @return all categories
     */
    public static Iterable<AchievementCategory> getCategories() {
        return categories.values();
    }

    /**
     * Loading the database.
     *
     * @param proto - {@linkplain Database$AchievementsDatabaseProto}
     */
    public synchronized static void load(Database$AchievementsDatabaseProto proto) {
        // Fresh maps replace the old ones. Callers already holding the old maps keep the old data.
        achievements = new IntMap<BaseAchievement>();
        categories = new IntMap<AchievementCategory>();

        for (Achievements$BaseAchievementProto achievementProto : proto.getAchievementsList()) {
            BaseAchievement achievement = new BaseAchievement();
            achievement = (BaseAchievement) achievement.applyProto(achievementProto);
            // A duplicate id overwrites the earlier entry.
            achievements.put(achievement.getId(), achievement);
        }

        for (Achievements$BaseAchievementsCategoryProto categoryProto : proto.getCategoriesList()) {
            AchievementCategory category = new AchievementCategory();
            category = (AchievementCategory) category.applyProto(categoryProto);
            categories.put(category.getId(), category);
        }
    }

    /**
     * Represent database as {@linkplain Database$AchievementsDatabaseProto}
     *
     * @return {@linkplain Database$AchievementsDatabaseProto}
     */
    public static Database$AchievementsDatabaseProto toProto() {
        // Entries are written in ascending id order, so the output does not depend on IntMap
        // iteration order.
        Database$AchievementsDatabaseProto.Builder builder =
                Database$AchievementsDatabaseProto.newBuilder();

        // ADD ACHIEVEMENTS (sorted)
        for (BaseAchievement achievement : toSortedMap(achievements).values()) {
            builder.addAchievements(achievement.toProto());
        }

        // ADD CATEGORIES (sorted)
        for (AchievementCategory category : toSortedMap(categories).values()) {
            builder.addCategories(category.toProto());
        }

        return builder.build();
    }

    /**
     * Service method for building a sorted map by key.
     *
     * @param map - unsorted {@link IntMap}
     * @return sorted {@link TreeMap}
     */
    public static <VALUE> TreeMap<Integer, VALUE> toSortedMap(IntMap<VALUE> map) {
        final TreeMap<Integer, VALUE> sortedMap = new TreeMap<Integer, VALUE>();

        // Keys are boxed. Equal keys cannot occur because IntMap keys are unique.
        for (IntMap.Entry<VALUE> entry : map) {
            sortedMap.put(entry.key, entry.value);
        }

        return sortedMap;
    }
}
