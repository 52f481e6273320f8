/*
 * Collects the not-yet-achieved levels of one achievement into a bin.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;

public class NodeCollector extends BaseCollector {

    public NodeCollector(ItemCollection collection, ResultFactory2 factory) {
        super(collection, factory);
    }

    @Override
    public void collect(BaseAchievement item, AchievementId pattern, Array<Achievement.MutableAchievement> bin) {
        // The caller's pattern is reused as the lookup key for every level from min to max
        // inclusive, and its level is restored at the end so the caller sees it unchanged.
        int level = pattern.getLevel();

        for(int currentLevel = item.getMinLevel(); currentLevel <= item.getMaxLevel(); ++currentLevel) {
            pattern.setLevel(currentLevel);
            Achievement mutableAchievement = collection.findAchievement(pattern);
            // A level missing from the collection gets a new entry built from the pattern and
            // item; only entries without an achievement time go into the bin.
            if(mutableAchievement == null) {
                mutableAchievement = new Achievement.MutableAchievement(new AchievementId(pattern), item);
            }

            if(!mutableAchievement.hasTimeOfAchievement()) {
                ((Array) bin).add(mutableAchievement);
            }
        }

        pattern.setLevel(level);
    }
}
