/*
 * Builds the full achievement list: for each base achievement it collects the existing level
 * entries, then appends a new progress entry for every level in the base's range that has none.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntMap;

public class GapFiller extends AbstractRegistry {

	public final IntMap<Achievement> filled = new IntMap<>();

	public GapFiller(Registry provider, IntMap<BaseAchievement> list, ItemStore binder) {
		super(provider, list, binder);
	}

	@Override
	public Array<Achievement> createItems() {
		AchievementId id = context;
		Array<Achievement> result = new Array<>();

		for (BaseAchievement base : byId.values()) {
			items.clear();
			// These are scratch collections shared across bases, so they are cleared on each pass
			// and again before returning.
			filled.clear();
			id.setBaseId(base.getId());
			ItemScanner.collectAt(id, base, provider, items);
			Indexing.indexBy(items, filled, Achievement::getLevel);
			// adds the missing levels, carrying over the value of a previous level that is not achieved yet
			for (int i = base.getMinLevel(); i <= base.getMaxLevel(); ++i) {
				if (filled.get(i) == null) {
					Achievement.MutableAchievement a = new AchievementProgress(new AchievementId(base.getId(), i), base);
					// Only collected entries are in filled. With range 1 to 3 and only level 1
					// present, unachieved with value 5, level 2 gets 5 but level 3 finds no
					// previous entry.
					Achievement prev = filled.get(i - 1);
					if (prev != null && !prev.hasTimeOfAchievement()) {
						a.setValue(prev.getValue());
					}
					items.add(a);
				}
			}
			result.addAll(items);
		}

		filled.clear();
		items.clear();
		return result;
	}
}
