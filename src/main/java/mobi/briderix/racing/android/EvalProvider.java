package mobi.briderix.racing.android;

/**
 * Read access to the achievement catalog: a category by id, all categories, and an achievement
 * that must exist.
 */
public interface EvalProvider {

    AchievementCategory getCategory(int id);

    Iterable<AchievementCategory> getCategories();

    Object requireAchievement(int id);
}
