/*
 * Lists every Language constant except UNDEFINED and maps a numeric index back to an entry.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Array;

public class EnumList extends LazyList2<Language> {

    @Override
    public void reset() {
        super.reset();
        items.addAll(Language.values());
        items.removeValue(Language.UNDEFINED, true);

        loaded = true;
    }

    public Language fromIndex(long index) {
        // Negative indices map to UNDEFINED. Large indices clamp to the last entry, so 99 with
        // five languages gives entry 4.
        if (index < 0) {
            return Language.UNDEFINED;
        }

        Array<Language> values = getItems();
        int clamp = (int) MathUtils.clamp(index, 0, values.size - 1);
        return values.get(clamp);
    }

}
