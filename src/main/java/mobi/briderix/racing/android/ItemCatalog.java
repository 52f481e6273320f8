/*
 * Implements EvalProvider by delegation: categories come from AchievementDatabase, and
 * requireAchievement looks an achievement up through AchievementUtil using ProviderRegistry's
 * primaryNodeStrategy.
 */
package mobi.briderix.racing.android;

public class ItemCatalog implements EvalProvider {

	@Override
    public AchievementCategory getCategory(int id) {
		return AchievementDatabase.getCategory(id);
	}

	@Override
    public Iterable<AchievementCategory> getCategories() {
		return AchievementDatabase.getCategories();
	}

	@Override
    public Object requireAchievement(int id) {
        return AchievementUtil.requireAchievement(ProviderRegistry.primaryNodeStrategy, id);
    }
}
