/*
 * Fixed list of three tier values, 1, 3 and 6, marked loaded on reset.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Array;

public class LevelTierList extends LazyList2<Integer> {

    @Override
    public void reset() {
        super.reset();
        this.items.add(1);
        this.items.add(3);
        this.items.add(6);
        this.loaded = true;
    }

    public Integer valueAt(long level) {
        if (level < 0) {
            return 0;
        }
        Array<Integer> items = getItems();
        // Levels past the end clamp to the last value: level 0 gives 1, level 7 gives 6.
        return items.get((int) MathUtils.clamp(level, 0, items.size - 1));
    }

}
