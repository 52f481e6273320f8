package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;

/**
 * Gathers the achievements of one base achievement that match an id pattern. The base comes from
 * the catalog; existing achievements are looked up through the collection.
 */
public abstract class BaseCollector {

    public final ItemCollection catalog;

    public final ResultFactory2 collection;

    public BaseCollector(ItemCollection catalog, ResultFactory2 collection) {
        this.catalog = catalog;
        this.collection = collection;
    }

    /**
     * Adds to bin the achievements for key's base achievement; which ones is up to the subclass.
     */
    public void collect(AchievementId key, Array<Achievement.MutableAchievement> bin) {
        collect(catalog.getItem(key.getBaseId()), key, bin);
    }

    public abstract void collect(BaseAchievement item, AchievementId pattern, Array<Achievement.MutableAchievement> bin);
}
