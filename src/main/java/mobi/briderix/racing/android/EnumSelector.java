package mobi.briderix.racing.android;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Array;

public class EnumSelector extends LazyList2<ReputationRange> {

    @Override
    public void reset() {
        super.reset();
        items.addAll(ReputationRange.getAll());
        // UNDEFINED is left out of the list; it is returned only for negative positions.
        items.removeValue(ReputationRange.UNDEFINED, true);
        loaded = true;
    }

    /**
     * A negative position gives UNDEFINED, and a larger one clamps to the last range.
     */
    public ReputationRange findItem(long position) {
        if (position < 0) {
            return ReputationRange.UNDEFINED;
        }

        Array<ReputationRange> items = getItems();
        return items.get((int) MathUtils.clamp(position, 0, items.size - 1));
    }
}
