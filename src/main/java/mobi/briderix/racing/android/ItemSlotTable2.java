/*
 * Holds a listener, a name index and a skeleton renderer. An integer key resolves to
 * CarAtlasHolder assets by looking up asset names in the index and fetching each one from the app
 * asset manager.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;
import com.esotericsoftware.spine.SkeletonRenderer;

public class ItemSlotTable2 {
    public final ValueListener4 source;
    public final NameIndex index;
    public final SkeletonRenderer lookup;

    public ItemSlotTable2(ValueListener4 source, NameIndex index, SkeletonRenderer lookup) {
        this.source = source;
        this.index = index;
        this.lookup = lookup;
    }

    public ValueListener4 getSource() {
        return this.source;
    }

    public NameIndex getIndex() {
        return this.index;
    }

    public SkeletonRenderer getLookup() {
        return this.lookup;
    }

    public CarAtlasHolder getItem(int key) {
        // Returns only the asset for the first name. That asset must already be loaded, because
        // AssetManager.get throws otherwise.
        return GameApp.getInstance().getAssetManager().get(index.getNames(key).first());
    }

    public Array<CarAtlasHolder> addItems(int key, Array<CarAtlasHolder> list) {
        for (String it : index.getNames(key)) {
            list.add(GameApp.getInstance().getAssetManager().get(it));
        }
        return list;
    }
}
